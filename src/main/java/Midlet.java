/*
 * The MIDlet for a 3D scene editor: startApp creates the canvas once and starts a thread whose
 * run() builds every menu, dialog and control, then shows the main screen. The midlet is the host
 * for those controls. Opening and closing them moves them on and off the canvas menu panel, and
 * held number keys open quick overlays. objectsChanged follows the scene's current model and turns
 * Edit menu items on or off to match. The static saveFile, createPNG and loadFile methods do file
 * I/O through FileConnection, using the folder from the matching browser dialog. The static
 * accessors give handler objects, which are built with this midlet, access to its private fields.
 */
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.Calendar;

import javax.microedition.io.Connector;
import javax.microedition.io.file.FileConnection;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

/**
 * All fields other than dsp and canv stay null until run() has finished, so callbacks that arrive
 * earlier would find no controls.
 */
public class Midlet extends MIDlet implements CommandKeyListener, ControlHost, Sized, ObjectsListener, Runnable
{	private Display dsp;
	
	/**
	 * Created once in startApp, where its being non-null also blocks a second start; run() takes
	 * the viewport and scene from it.
	 */
	private MainCanvas canv;
			
	/**
	 * run() passes these to the canvas in the order Create, Edit, View, File, Help, which is not
	 * the order declared here.
	 */
	private MenuImpl	mmenuCreate,
				mmenuEdit,
				mmenuFile,
				mmenuView,
				mmenuHelp;
	
	/**
	 * Items built with a false third argument start inactive; objectsChanged and loadFile switch
	 * them on later.
	 */
	private Menu menuNew,
		menuOpen,
		menuSaveAs,
		menuSaveImage,
		menuBackground,
		menuFog,
		menuExit,
		
		menuRotate,
		menuZoom,
		menuView,
		
		menuCube,
		menuCilindre,
		menuSphere,
		
		menuMove,
		menuTransform,
		menuRotateObject,
		menuColor,
		menuDescription,
		menuClone,
		
		menuAdd,
		menuRemove,
		menuDelete,
		
		menuSelect,
		
		menuAuthors,
		menuTips;
	
	/**
	 * selectAction and attachAction are built with (short)1 rather than the PAN or SCROLL
	 * constants used by the other three.
	 */
	private DPadWidget	rotateViewAction,
				zoomViewAction,
				fogIntensityAction,
				selectAction,
				attachAction;
	
	private PlainControl	moveAction,
				rotateAction;
	
	private PrimaryButton	deformAction;
	
	private SecondaryButton	colorAction;
	
	private ColorControl	backgroundColorAction;
	
	private ScrollList		viewChanger;
	
	/**
	 * Message boxes; the CHOICES ones, overwriteConfirm and loadConfirm take an answer through
	 * their listeners, the rest only show text.
	 */
	private Import	exitConfirm,
				closeConfirm,
				createFolderError,
				accessDenied,
				readError,
				writeError,
				invalidFile,
				listAccessDenied,
				listError,
				overwriteConfirm,
				loadConfirm,
				aboutInfo;
	
	/**
	 * Six tip pages that share one PageSwitchListener and one Next/Cancel key array.
	 */
	private Import[] tips;
	
	/**
	 * Changed only by incrementCounter and wrapCounter; handlers read it through getCounter.
	 */
	private int counter = 0;
	
	private ParserAngRad viewport;
	
	/**Текущая сцена
	*/
	private Scene scene;
	
	/**Текущий элемент сцены
	*/
	private MModel currentModel;
	
	/**
	 * Added to viewChanger in the order top, bottom, left, right, front, profile, so that order
	 * fixes their positions in the list.
	 */
	private TextLabel	profileView,
		topView,
		rightView,
		leftView,
		bottomView,
		frontView;
	
	private WaxFileBrowser openDialog;
	
	private FileBrowserWithCreate	saveFileDialog,
				savePngDialog;
	
	/**
	 * When saveAsFileInput or saveImageInput closes, controlClosed reopens its file browser;
	 * saveFolderInput instead puts back the panel kept in its data.
	 */
	private KEY_Enter	saveAsFileInput,
			saveImageInput,
			saveFolderInput,
			descriptionInput;
	
	/**
	 * Set through setAttachedModel and used, then cleared, when attachAction closes in
	 * controlClosed.
	 */
	private MModel attachedModel;
	
	/**
	 * Runs for every closed control. It first unlocks the current model so it can render normally
	 * again, then chooses the follow-up from which dialog closed.
	 */
	public void controlClosed(Control dialog)
	{	if (currentModel != null)
		{	currentModel.setLocked(false);
			canv.requestRender();
		}
		
		if (dialog == saveAsFileInput) saveFileDialog.open();
		else if (dialog == saveImageInput) savePngDialog.open();
		else if (dialog == saveFolderInput)
		{	canv.setMenuPanel((Control)saveFolderInput.getData());
		}
		else
		{	if (dialog == attachAction)
			{	if (attachedModel == currentModel)
				{	attachAction.open();
					return;
				}
				
				/**Составляем из связанного элемента группу
				*/
				if (currentModel instanceof MeshGroup)
				{	MeshGroup group = (MeshGroup)currentModel;
					group.addChild(attachedModel);
					
					scene.removeModel(attachedModel);
					scene.select(group);
				}
				else
				{	MeshGroup	group = new MeshGroup();
					group.addChild(attachedModel);
					group.addChild(currentModel);
					
					scene.removeModel(currentModel).removeModel(attachedModel).addModel(group);
				}
				attachedModel = null;
			}
			// Reached for any other dialog and after a finished attach; it clears the panel so the
			// canvas shows no menu.
			canv.setMenuPanel(null);
		}
	}
	
	public void controlOpened(Control dialog)
	{	canv.setMenuPanel(dialog);
	}
	
	/**
	 * For selectAction the current model's lock flag is saved as a Boolean in the dialog's data
	 * and the model is unlocked while the user cycles; controlQuickClosed restores it. Example: a
	 * locked model gives data TRUE, is unlocked during the hold, and is locked again on release.
	 */
	public void controlQuickOpened(Control dialog, int key)
	{	MModel model;
		
		if ((model = scene.getCurrent()) != null)
		{	if (dialog == selectAction)
			{	dialog.setData(new Boolean(model.isLocked()));
				model.setLocked(false);
				canv.requestRender();
			}
		}
		canv.setOverlay(dialog, key);
	}
	
	public void controlQuickClosed(Control dialog)
	{	MModel model;
		
		if ((model = scene.getCurrent()) != null)
		{	if (dialog == selectAction)
			{	if (dialog.getData() != null)
				{	model.setLocked(((Boolean)dialog.getData()).booleanValue());
					canv.requestRender();
				}
			}
		}
		else dialog.setData(null);
	}
	
	/**
	 * Key map as stated in the tips: 1 zoom, 4 rotate view, 7 change view, * select, 6 clone, 3
	 * delete. Star opens only while menuSelect is active, which means the scene has at least one
	 * model.
	 */
	public void commandKeyPressed(int key)
	{	switch (key)
		{	case Canvas.KEY_NUM1:
				zoomViewAction.openQuick(key);
			break;
			
			case Canvas.KEY_NUM4:
				rotateViewAction.openQuick(key);
			break;
			
			case Canvas.KEY_NUM7:
				viewChanger.openQuick(key);
			break;
			
			case Canvas.KEY_STAR:
				if (menuSelect.isActive()) selectAction.openQuick(key);
			break;
			
			case Canvas.KEY_NUM6:
				if (currentModel != null)
					scene.addModel(currentModel.copy());
			break;
			
			case Canvas.KEY_NUM3:
				if (currentModel != null)
					scene.removeModel(currentModel);
			break;
		}
	}
	
	/**
	 * Closes the overlay tied to the released key, then gives the scene to any open panel so it
	 * sees changes made during the hold.
	 */
	public void commandKeyReleased(int key)
	{	canv.closeOverlay(key);
		
		Control dialog;
		if ((dialog = canv.getMenuPanel()) != null) dialog.setScene(scene);
	}
	
	/**
	 * Messages are shown only for the three file browsers. A SecurityException or IOException gets
	 * a message; any other exception, or one from another dialog, produces no message.
	 */
	public void controlException(Control dialog, Exception e)
	{	if ((dialog == saveFileDialog) || (dialog == openDialog) || (dialog == savePngDialog))
		{	if (e instanceof SecurityException) listAccessDenied.open();
			else if (e instanceof IOException) listError.open();
		}
	}
	
	/**
	 * Ends the midlet whatever the unconditional flag says.
	 */
	protected void destroyApp(boolean unconditional)
	{	try
		{	notifyDestroyed();
		}
		catch (Exception e)
		{	e.printStackTrace();
		}
	}
	
	/**
	 * Size comes from the canvas, so this works only after startApp has created it; run() relies
	 * on it when sizing the browsers and the view list.
	 */
	public int getHeight()
	{	return canv.getHeight();
	}
	
	public int getWidth()
	{	return canv.getWidth();
	}
	
	/**
	 * Closes any quick overlay so a key held when the app was paused does not leave it open.
	 */
	protected void pauseApp()
	{	canv.closeOverlay();
	}
	
	/**вызывается при изменении или выборе другого объекта сцены
	*/
	public void objectsChanged()
	{	currentModel = scene.getCurrent();
		
		// An empty description gives a null label rather than an empty one.
		if ((currentModel != null) && (currentModel.getDescription().length() > 0)) selectAction.setLabel(currentModel.getDescription());
		else selectAction.setLabel(null);
		
		boolean modelAvailable = currentModel != null;
		
		menuAdd.setActivity(modelAvailable);
		// Detach is offered only for groups and Color only for non-groups; the other edit items
		// need only some model to be selected.
		menuRemove.setActivity(modelAvailable && currentModel instanceof MeshGroup);
		menuColor.setActivity(modelAvailable && !(currentModel instanceof MeshGroup));
		menuMove.setActivity(modelAvailable);
		menuTransform.setActivity(modelAvailable);
		menuRotateObject.setActivity(modelAvailable);
		menuClone.setActivity(modelAvailable);
		menuDelete.setActivity(modelAvailable);
		menuDescription.setActivity(modelAvailable);
		
		// Depends on how many models there are, not on whether one is selected, so * selection
		// works even with nothing current.
		menuSelect.setActivity(scene.getModels().size() != 0);
		
		canv.requestRender();
	}
	
	/**
	 * Runs on the thread started by startApp. ARGBs and the overlay buffer are prepared before any
	 * control exists, and the overlay buffer is sized from the canvas. Menus are handed to the
	 * canvas before its timer starts and before loading finishes.
	 */
	public void run()
	{	ARGBs.loadAll();
		
		Overlay.initBuffer(canv.getWidth(), canv.getHeight());
		viewport = canv.getViewport();
		scene = canv.getScene();
		
		// New, Save As and Save Image start inactive; loadFile enables them after a successful
		// load.
		menuNew = new Menu("Новый", new OpenControlA(this), false);
		
		menuOpen = new Menu("Открыть", new ResetAction(this));
		menuSaveAs = new Menu("Сохранить как файл", new OpenControlD(this), false);
		menuSaveImage = new Menu("Сохранить картинкой", new OpenControlB(this), false);
				
		menuExit = new Menu("Выход", new OpenControlF(this));
				
		menuRotate = new Menu("Вращение", new OpenControlC(this));
		menuZoom = new Menu("Зум", new OpenControlH(this));
		menuView = new Menu("Вид", new OpenControlG(this));
		
		menuCube = new Menu("Куб", new NewSceneAction(this));
		menuCilindre = new Menu("Цилиндр", new AddCylinderTask(this));
		menuSphere = new Menu("Сфера", new AddSphereTask(this));
		
		menuSelect = new Menu("Выбрать", new ShowOptionsTask(this), false);
		menuAdd = new Menu("Прикрепить", new StoreModelTask(this), false);
				
		menuRemove = new Menu("Открепить", new RemoveMeshesTask(this), false);
		
		menuMove = new Menu("Перемещение", new BackToMenuTask(this), false);
		menuColor = new Menu("Цвет", new ResetSceneTask(this), false);
		menuTransform = new Menu("Деформация", new OpenControlE(this), false);
		menuRotateObject = new Menu("Вращение", new OpenControlI(this), false);
		menuDescription = new Menu("Описание", new SceneAction(this), false);
		
		menuClone = new Menu("Клонировать", new AddSelectedTask(this), false);
		menuDelete = new Menu("Удалить", new AttachModelTask(this), false);
		
		menuBackground = new Menu("Выбрать фон", new ShowPreviewTask(this));
		menuFog = new Menu("Выбрать туман", new ShowMeshTask(this));
		
		menuAuthors = new Menu("Авторы", new ShowDetailsTask(this));
		menuTips = new Menu("Советы", new ShowCurrentTask(this));
		
		backgroundColorAction = new ColorControl(this, new ColorAdjustListener(this), "Цвет фона");
		
		rotateViewAction = new DPadWidget(this, new RotateListener(this), "Повернуть вид", DPadWidget.PAN);
		zoomViewAction = new DPadWidget(this, new SpinListener(this), "Просмотр зумом", DPadWidget.SCROLL);
		fogIntensityAction = new DPadWidget(this, new DensityListener(this), "Интенсивность тумана", DPadWidget.SCROLL);
		
		viewChanger = new ScrollList(this, new MenuItemListener(this), "Изменить вид", getWidth());
		
		exitConfirm = new Import(this, new ExitListener(this), "Вы уверены, что хотите выйти?", Import.CHOICES);
		closeConfirm = new Import(this, new ResetViewListener(this), "Вы уверены, что хотите закрыть не сохранив файл?", Import.CHOICES);
		createFolderError = new Import(this, new ReturnToFormListener(this), "Невозможно создать папку");
		accessDenied = new Import(this, Listener.NONE, "Доступ к файлу запрещен");
		readError = new Import(this, new ShowFormListener(this), "Невозможно прочитать файл");
		writeError = new Import(this, Listener.NONE, "Невозможно записать файл");
		invalidFile = new Import(this, new ShowListListener(this), "Неверный файл");
		listAccessDenied = new Import(this, Listener.NONE, "Доступ к списку файлов запрещен");
		listError = new Import(this, Listener.NONE, "Невозможно прочитать список файлов");
		overwriteConfirm = new Import(this, new FileListener(this), "Перезаписать файл?", Import.CHOICES);
		loadConfirm = new Import(this, new ChoiceListener(this), "Загрузить файл или открыть новый документ?", new TextTab[] { Import.IMPORT, Import.OPEN });
		// Math.max keeps the year shown from ever being earlier than 2010, even when the device
		// clock is set back.
		aboutInfo = new Import(this, Listener.NONE, "Mobile 3D Studio Wax v1.70 (C) 2009-"+Math.max(2010, Calendar.getInstance().get(Calendar.YEAR))+" Example Soft Ltd, PNG encoder (C) 2006-2009 John Sample \nРусская локализация: Example Crew \nСайт: localization.example \nE-mail: info@localization.example");
		
		// Both tip keys are shared by all six pages.
		TextTab[] keys = new TextTab[] { Import.NEXT, Import.CANCEL };
		PageSwitchListener tipListener = new PageSwitchListener(this);
		
		tips = new Import[] {	new Import(this, tipListener, "Совет: Нажмите и держите 1, потом нажмите ВВЕРХ/ВНИЗ для увеличения просмотра", keys),
											new Import(this, tipListener, "Совет: Нажмите и держите 4, потом нажмите ВВЕРХ/ВНИЗ/ВЛЕВО/ВПРАВО для поворота просмотра", keys),
											new Import(this, tipListener, "Совет: Нажмите и держите 7, потом нажмите ВВЕРХ/ВНИЗ для смены просмотра", keys),
											new Import(this, tipListener, "Совет: Нажмите и держите *, потом нажмите ВЛЕВО/ВПРАВО для выбора объекта", keys),
											new Import(this, tipListener, "Совет: Нажмите 3, чтобы удалить выбранный объект", keys),
											new Import(this, tipListener, "Совет: Нажмите 6, чтобы клонировать выбранный объект", keys)
										};
		
		saveAsFileInput = new KEY_Enter(this, new SaveFileListener(this), "Сохранить как файл", "Введите имя файла");
		saveImageInput = new KEY_Enter(this, new SaveAsImage(this), "Сохранить картинкой", "Введите имя файла");
		saveFolderInput = new KEY_Enter(this, new FS_makedir(this), "Сохранение файла", "Введите имя папки");
		
		descriptionInput = new KEY_Enter(this, new SaveNameListener(this), "Изменить описание", "Описание");
		
		profileView = new TextLabel("Профиль");
		bottomView = new TextLabel("Снизу");
		rightView = new TextLabel("Справа");
		topView = new TextLabel("Сверху");
		leftView = new TextLabel("Слева");
		frontView = new TextLabel("Прямо");
		
		viewChanger.addItem(topView);
		viewChanger.addItem(bottomView);
		viewChanger.addItem(leftView);
		viewChanger.addItem(rightView);
		viewChanger.addItem(frontView);
		viewChanger.addItem(profileView);
		
		selectAction = new DPadWidget(this, new SceneCycler(this), "Выбрать объект", (short)1);
		attachAction = new DPadWidget(this, new ToggleHandler(this), "Прикрепить объект", (short)1);
		
		moveAction = new PlainControl(this, new RotateHandler(this), "Перемещение объекта");
		deformAction = new PrimaryButton(this, new TranslateHandler(this), "Деформация объекта");
		colorAction = new SecondaryButton(this, new ColorAdjuster(this), "Выбор цвета");
		rotateAction = new PlainControl(this, new RotationAdjuster(this), "Вращение объекта");
		
		// The browsers and viewChanger take the canvas width from getWidth, so canv must already
		// exist here.
		openDialog = new WaxFileBrowser(this, new TextInputListener(this), "Открыть файл", getWidth());
		
		// Each save browser gets its own file extension: .wax for scenes and .png for images.
		saveFileDialog = new FileBrowserWithCreate(this, new TextEventHandler(this), "Сохранение файла", getWidth(), ".wax");
		savePngDialog	 = new FileBrowserWithCreate(this, new ImageEventHandler(this), "Сохранить картинкой", getWidth(), ".png");
		
		mmenuCreate = new MenuImpl("Создать", new Menu[] { menuCube, menuCilindre, menuSphere });
		mmenuEdit = new MenuImpl("Редактировать", new Menu[] { menuMove, menuTransform, menuRotateObject,
																						menuClone, menuColor, menuDescription, menuRemove, menuAdd, menuDelete, menuSelect });
		mmenuFile = new MenuImpl("Файл", new Menu[] { menuNew, menuOpen, menuSaveAs, menuSaveImage,
																					menuBackground, menuFog, menuExit });
		mmenuView = new MenuImpl("Просмотр", new Menu[] { menuZoom, menuRotate, menuView });
		mmenuHelp = new MenuImpl("Помощь", new Menu[] { menuTips, menuAuthors });
		
		canv.setMenus(new MenuImpl[] { mmenuCreate, mmenuEdit, mmenuView, mmenuFile, mmenuHelp });
		
		// After the timer starts and loading finishes, the two-second sleep holds the loading
		// screen; an interrupt just shortens the wait.
		canv.getTimer().start();
		canv.finishLoading();
		
		try
		{	Thread.sleep(2000);
		}
		catch (InterruptedException e)
		{	}
		
		canv.showMainScreen(true);
	}	
	
	/**
	 * The platform can call startApp again after a pause, and the guard stops that from creating a
	 * second canvas or thread. Construction happens on a separate thread so startApp returns
	 * quickly.
	 */
	protected void startApp()
	{	if (canv != null) return;
		dsp = Display.getDisplay(this);
		
		canv = new MainCanvas(this, this, this);
		dsp.setCurrent(canv);
		new Thread(this).start();
	}
	
	/**
	 * Builds a file URL from the browser's folder plus the name. If the file exists and overwrite
	 * is false, nothing is written; the name goes into overwriteConfirm's data and that dialog
	 * opens. The browser closes only after a full write.
	 */
	static void saveFile(Midlet app, String name, boolean overwrite)
	{	try
		{	FileConnection conn = (FileConnection)Connector.open("file://"+app.saveFileDialog.getPath()+name);
			
			if (overwrite || !conn.exists())
			{	if (conn.exists()) conn.delete();
				conn.create();
				
				OutputStream stream = conn.openOutputStream();
				
				String str = app.canv.toXml().toString();
				// The scene is saved as the canvas's XML text encoded as UTF-8, which is what
				// loadFile decodes.
				stream.write(str.getBytes("UTF-8"));
				
				stream.close();
				conn.close();
				app.saveFileDialog.close();
			}
			else
			{	conn.close();
				// overwriteConfirm is shared with createPNG, and its data holds only the file
				// name, not which of the two saves asked.
				app.overwriteConfirm.setData(name);
				app.overwriteConfirm.open();
			}
		}
		catch (SecurityException e)
		{	app.accessDenied.open();
		}
		catch (Exception e)
		{	app.writeError.open();
		}
	}
		
	/**Формирует png из текущего рисунка
	@param app приложение
	@param name имя файла
	@param overwrite перезаписать ли существующий файл
	*/
	static void createPNG(Midlet app, String name, boolean overwrite)
	{	try
		{	FileConnection conn = (FileConnection)Connector.open("file://"+app.savePngDialog.getPath()+name);
			
			if (overwrite || !conn.exists())
			{	if (conn.exists()) conn.delete();
				conn.create();
				
				OutputStream out = conn.openOutputStream();
				
				// Each pixel becomes four separate byte planes. For a 240x320 image that is 76800
				// pixels: four byte arrays of 76800 plus 307200 bytes of ints, about 614400 bytes
				// in all, which is why OutOfMemoryError is caught below.
				Image img = app.canv.getOffscreen();
				int w = img.getWidth(),
					h = img.getHeight();
				
				byte
					redBuff[] = new byte[w*h],
					greenBuff[] = new byte[redBuff.length],
					blueBuff[] = new byte[redBuff.length],
					alphaBuff[] = new byte[redBuff.length];
				
				int rgbBuff[] = new int[redBuff.length];
				
				img.getRGB(rgbBuff, 0, w, 0, 0, w, h);
				
				for (int i = 0; i < rgbBuff.length; i++)
				{	alphaBuff[i] = -1;
					// The shifts and byte casts pick single channels; for example 0x00336699 gives
					// red 0x33, green 0x66 and blue 0x99.
					blueBuff[i] = (byte)rgbBuff[i];
					greenBuff[i] = (byte)(rgbBuff[i] >> 8);
					redBuff[i] = (byte)(rgbBuff[i] >> 16);
				}
				
				/**Записываем сам файл
				*/
				PNGWriter.write(out, w, h, alphaBuff, redBuff, greenBuff, blueBuff);
				
				out.close();
				conn.close();
				app.savePngDialog.close();
			}
			else
			{	conn.close();
				app.overwriteConfirm.setData(name);
				app.overwriteConfirm.open();
			}
		}
		catch (SecurityException e)
		{	app.accessDenied.open();
		}
		catch (Exception e)
		{	app.writeError.open();
		}
		catch (OutOfMemoryError e)
		{	app.writeError.open();
		}
	}
	
	/**Загружает XML-файл и передаёт его холсту через canvas.load()
	@param replace очистить ли текущую сцену перед загрузкой
	*/
	static void loadFile(Midlet app, String name, boolean replace)
	{	try
		{	FileConnection
				connFile = (FileConnection)Connector.open("file://"+app.openDialog.getPath()+name);
				
			// The file is read one character at a time through a UTF-8 reader into a buffer, then
			// parsed as a whole.
			StringBuffer str = new StringBuffer();
			
			InputStreamReader stream = new InputStreamReader(connFile.openInputStream(), "UTF-8");
			int token;
			while ((token = stream.read()) != -1) str.append((char)token);

			XML xml = XML.parse(str.toString());
			
			stream.close();
			connFile.close();
			// A null parse result becomes a LoadException, which gets the invalid-file message
			// instead of the general read error; it is caught first for that reason.
			if (xml == null) throw new LoadException();
			
			// When replacing, the scene is cleared before the canvas loads; otherwise the loaded
			// models are added to the current ones.
			if (replace) app.scene.clear();
			app.canv.load(xml, replace);
			
			app.menuNew.setActivity(true);
			app.menuSaveAs.setActivity(true);
			app.menuSaveImage.setActivity(true);
			
			app.openDialog.close();
		}
		catch (LoadException e)
		{	app.invalidFile.open();
		}
		catch (SecurityException e)
		{	app.accessDenied.open();
		}
		catch (Exception e)
		{	app.readError.open();
		}
	}
	
	/**Доступ к полям для обработчиков меню и диалогов
	*/
	static Import getCloseConfirm(Midlet app)
	{	return app.closeConfirm;
	}
	
	static WaxFileBrowser getOpenDialog(Midlet app)
	{	return app.openDialog;
	}
	
	static FileBrowserWithCreate getSaveFileDialog(Midlet app)
	{	return app.saveFileDialog;
	}
	
	static FileBrowserWithCreate getSavePngDialog(Midlet app)
	{	return app.savePngDialog;
	}
	
	static Import getExitConfirm(Midlet app)
	{	return app.exitConfirm;
	}
	
	static DPadWidget getRotateViewAction(Midlet app)
	{	return app.rotateViewAction;
	}
	
	static DPadWidget getZoomViewAction(Midlet app)
	{	return app.zoomViewAction;
	}
	
	static ScrollList getViewChanger(Midlet app)
	{	return app.viewChanger;
	}
	
	static Scene getScene(Midlet app)
	{	return app.scene;
	}
	
	static Menu getMenuNew(Midlet app)
	{	return app.menuNew;
	}
	
	static Menu getMenuSaveAs(Midlet app)
	{	return app.menuSaveAs;
	}
	
	static Menu getMenuSaveImage(Midlet app)
	{	return app.menuSaveImage;
	}
	
	static DPadWidget getSelectAction(Midlet app)
	{	return app.selectAction;
	}
	
	/**
	 * Returns its argument so a caller can store the model and use it in the same expression.
	 */
	static MModel setAttachedModel(Midlet app, MModel model)
	{	app.attachedModel = model;
		return model;
	}
	
	static MModel getCurrentModel(Midlet app)
	{	return app.currentModel;
	}
	
	static DPadWidget getAttachAction(Midlet app)
	{	return app.attachAction;
	}
	
	static PlainControl getMoveAction(Midlet app)
	{	return app.moveAction;
	}
	
	static SecondaryButton getColorAction(Midlet app)
	{	return app.colorAction;
	}
	
	static MainCanvas getCanvas(Midlet app)
	{	return app.canv;
	}
	
	static PrimaryButton getDeformAction(Midlet app)
	{	return app.deformAction;
	}
	
	static PlainControl getRotateAction(Midlet app)
	{	return app.rotateAction;
	}
	
	static KEY_Enter getDescriptionInput(Midlet app)
	{	return app.descriptionInput;
	}
	
	static ColorControl getBackgroundColorAction(Midlet app)
	{	return app.backgroundColorAction;
	}
	
	static DPadWidget getFogIntensityAction(Midlet app)
	{	return app.fogIntensityAction;
	}
	
	static Import getAboutInfo(Midlet app)
	{	return app.aboutInfo;
	}
	
	static Import[] getTips(Midlet app)
	{	return app.tips;
	}
	
	static int getCounter(Midlet app)
	{	return app.counter;
	}
	
	static ParserAngRad getViewport(Midlet app)
	{	return app.viewport;
	}
	
	static TextLabel getProfileView(Midlet app)
	{	return app.profileView;
	}
	
	static TextLabel getTopView(Midlet app)
	{	return app.topView;
	}
	
	static TextLabel getLeftView(Midlet app)
	{	return app.leftView;
	}
	
	static TextLabel getFrontView(Midlet app)
	{	return app.frontView;
	}
	
	static TextLabel getBottomView(Midlet app)
	{	return app.bottomView;
	}
	
	static TextLabel getRightView(Midlet app)
	{	return app.rightView;
	}
	
	static KEY_Enter getSaveFolderInput(Midlet app)
	{	return app.saveFolderInput;
	}
	
	static Import getOverwriteConfirm(Midlet app)
	{	return app.overwriteConfirm;
	}
	
	static Import getWriteError(Midlet app)
	{	return app.writeError;
	}
	
	static Import getAccessDenied(Midlet app)
	{	return app.accessDenied;
	}
	
	static Import getLoadConfirm(Midlet app)
	{	return app.loadConfirm;
	}
	
	static Import getReadError(Midlet app)
	{	return app.readError;
	}
	
	static Import getInvalidFile(Midlet app)
	{	return app.invalidFile;
	}
	
	/**Возвращает значение счетчика до увеличения
	*/
	static int incrementCounter(Midlet app)
	{	return app.counter++;
	}
	
	/**
	 * The compound assignment stores the remainder and also returns it: a counter of 7 with limit
	 * 6 becomes 1. A limit of zero throws ArithmeticException.
	 */
	static int wrapCounter(Midlet app, int limit)
	{	return app.counter %= limit;
	}
	
	static KEY_Enter getSaveAsFileInput(Midlet app)
	{	return app.saveAsFileInput;
	}
	
	static KEY_Enter getSaveImageInput(Midlet app)
	{	return app.saveImageInput;
	}
	
	static Import getCreateFolderError(Midlet app)
	{	return app.createFolderError;
	}
}
