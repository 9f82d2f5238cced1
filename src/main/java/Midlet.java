import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Calendar;

import javax.microedition.io.Connector;
import javax.microedition.io.file.FileConnection;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

public class Midlet extends MIDlet implements Class_1409, Class_15a7, Class_4ea, Class_b3e, Runnable
{	private Display dsp;
	
	private MainCanvas canv;
			
	private MenuImpl	mmenuCreate,
				mmenuEdit,
				mmenuFile,
				mmenuView,
				mmenuHelp;
	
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
		menuRotate2,
		menuColor,
		menuDescription,
		menuClone,
		
		menuAdd,
		menuRemove,
		menuDelete,
		
		menuSelect,
		
		menuAuthors,
		menuTips;
	
	private Class_4b6	rotateViewAction,
				zoomViewAction,
				fogIntensityAction,
				selectAction,
				attachAction;
	
	private Class_1269	moveAction,
				rotateAction;
	
	private Class_2f2	deformAction;
	
	private Class_671	colorAction;
	
	private Class_12e4	backgroundColorAction;
	
	private Class_b09		viewChanger;
	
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
	
	private Import[] tips;
	
	private int counter = 0;
	
	private ParserAngRad parser;
	
	/**Текущая сцена
	*/
	private Class_1462 scene;
	
	/**Текущий элемент сцены
	*/
	private MModel currentModel;
	
	private Class_133d	profileView,
		topView,
		rightView,
		leftView,
		bottomView,
		frontView;
	
	private Class_64 openDialog;
	
	private Class_22	saveFileDialog,
				savePngDialog;
	
	private KEY_Enter	saveAsFileInput,
			saveImageInput,
			saveFolderInput,
			descriptionInput;
	
	private MModel attachedModel;
	
	public void controlClosed(Class_11d1 dialog)
	{	if (currentModel != null)
		{	currentModel.sub_238(false);
			canv.sub_2dd();
		}
		
		if (dialog == saveAsFileInput) saveFileDialog.sub_1db();
		else if (dialog == saveImageInput) savePngDialog.sub_1db();
		else if (dialog == saveFolderInput)
		{	((Class_11d1)saveFolderInput.sub_118()).sub_1db();
		}
		else
		{	if (dialog == attachAction)
			{	if (attachedModel == currentModel)
				{	attachAction.sub_1db();
					return;
				}
				
				/**Составляем из связанного элемента группу
				*/
				if (currentModel instanceof MeshGroup)
				{	MeshGroup group = (MeshGroup)currentModel;
					group.sub_48(attachedModel);
					
					scene.sub_238(attachedModel);
					scene.sub_2c8(group);
				}
				else
				{	MeshGroup	group = new MeshGroup();
					group.sub_48(attachedModel);
					group.sub_48(currentModel);
					
					scene.sub_238(currentModel).sub_238(attachedModel).sub_5d(group);
				}
				attachedModel = null;
			}
			canv.sub_328(null);
		}
	}
	
	public void controlOpened(Class_11d1 dialog)
	{	canv.sub_328(dialog);
	}
	
	public void controlQuickOpened(Class_11d1 dialog, int key)
	{	MModel model;
		
		if ((model = scene.sub_18d()) != null)
		{	if (dialog == selectAction)
			{	dialog.sub_2d5(new Boolean(model.sub_f9()));
				model.sub_238(false);
				canv.sub_2dd();
			}
		}
		canv.sub_3fa(dialog, key);
	}
	
	public void controlQuickClosed(Class_11d1 dialog)
	{	MModel model;
		
		if ((model = scene.sub_18d()) != null)
		{	if (dialog == selectAction)
			{	if (dialog.sub_118() != null)
				{	model.sub_238(((Boolean)dialog.sub_118()).booleanValue());
					canv.sub_2dd();
				}
			}
		}
		else dialog.sub_2d5(null);
	}
	
	public void commandKeyPressed(int key)
	{	switch (key)
		{	case Canvas.KEY_NUM1:
				zoomViewAction.sub_1e8(key);
			break;
			
			case Canvas.KEY_NUM4:
				rotateViewAction.sub_1e8(key);
			break;
			
			case Canvas.KEY_NUM7:
				viewChanger.sub_1e8(key);
			break;
			
			case Canvas.KEY_STAR:
				if (menuSelect.activate()) selectAction.sub_1e8(key);
			break;
			
			case Canvas.KEY_NUM6:
				if (currentModel != null)
					scene.sub_5d(currentModel.sub_49());
			break;
			
			case Canvas.KEY_NUM3:
				if (currentModel != null)
					scene.sub_238(currentModel);
			break;
		}
	}
	
	public void commandKeyReleased(int key)
	{	canv.sub_ce(key);
		
		Class_11d1 dialog;
		if ((dialog = canv.sub_164()) != null) dialog.sub_21(scene);
	}
	
	public void controlException(Class_11d1 dialog, Exception e)
	{	if ((dialog == saveFileDialog) || (dialog == openDialog) || (dialog == savePngDialog))
		{	if (e instanceof SecurityException) listAccessDenied.sub_1db();
			else if (e instanceof IOException) listError.sub_1db();
		}
	}
	
	protected void destroyApp(boolean unconditional)
	{	try
		{	notifyDestroyed();
		}
		catch (Exception e)
		{	e.printStackTrace();
		}
	}
	
	public int getHeight()
	{	return canv.getHeight();
	}
	
	public int getWidth()
	{	return canv.getWidth();
	}
	
	protected void pauseApp()
	{	canv.sub_77();
	}
	
	/**вызывается при изменении или выборе другого объекта сцены
	*/
	public void objectsChanged()
	{	currentModel = scene.sub_18d();
		
		if ((currentModel != null) && (currentModel.sub_db().length() > 0)) selectAction.sub_9b(currentModel.sub_db());
		else selectAction.sub_9b(null);
		
		boolean modelAvailable = currentModel != null;
		
		menuAdd.setActivity(modelAvailable);
		menuRemove.setActivity(modelAvailable && currentModel instanceof MeshGroup);
		menuColor.setActivity(modelAvailable && !(currentModel instanceof MeshGroup));
		menuMove.setActivity(modelAvailable);
		menuTransform.setActivity(modelAvailable);
		menuRotate2.setActivity(modelAvailable);
		menuClone.setActivity(modelAvailable);
		menuDelete.setActivity(modelAvailable);
		menuDescription.setActivity(modelAvailable);
		
		menuSelect.setActivity(scene.sub_1e5().size() != 0);
		
		canv.sub_2dd();
	}
	
	public void run()
	{	ARGBs.sub_11();
		
		Class_964.sub_47(canv.getWidth(), canv.getHeight());
		parser = canv.sub_1b4();
		scene = canv.sub_1c3();
		
		menuNew = new Menu("Новый", new Class_1009(this), false);
		
		menuOpen = new Menu("Открыть", new Class_fde(this));
		menuSaveAs = new Menu("Сохранить как файл", new Class_10cb(this), false);
		menuSaveImage = new Menu("Сохранить картинкой", new Class_1056(this), false);
				
		menuExit = new Menu("Выход", new Class_110f(this));
				
		menuRotate = new Menu("Вращение", new Class_1078(this));
		menuZoom = new Menu("Зум", new Class_1213(this));
		menuView = new Menu("Вид", new Class_1173(this));
		
		menuCube = new Menu("Куб", new Class_f49(this));
		menuCilindre = new Menu("Цилиндр", new Class_32a(this));
		menuSphere = new Menu("Сфера", new Class_361(this));
		
		menuSelect = new Menu("Выбрать", new Class_2dc(this), false);
		menuAdd = new Menu("Прикрепить", new Class_264(this), false);
				
		menuRemove = new Menu("Открепить", new Class_292(this), false);
		
		menuMove = new Menu("Перемещение", new Class_235(this), false);
		menuColor = new Menu("Цвет", new Class_1d3(this), false);
		menuTransform = new Menu("Деформация", new Class_10d(this), false);
		menuRotate2 = new Menu("Вращение", new Class_149(this), false);
		menuDescription = new Menu("Описание", new Class_ac(this), false);
		
		menuClone = new Menu("Клонировать", new Class_3cb(this), false);
		menuDelete = new Menu("Удалить", new Class_377(this), false);
		
		menuBackground = new Menu("Выбрать фон", new Class_5fc(this));
		menuFog = new Menu("Выбрать туман", new Class_62a(this));
		
		menuAuthors = new Menu("Авторы", new Class_582(this));
		menuTips = new Menu("Советы", new Class_5de(this));
		
		backgroundColorAction = new Class_12e4(this, new Class_54f(this), "Цвет фона");
		
		rotateViewAction = new Class_4b6(this, new Class_572(this), "Повернуть вид", (short)3);
		zoomViewAction = new Class_4b6(this, new Class_538(this), "Просмотр зумом", (short)2);
		fogIntensityAction = new Class_4b6(this, new Class_7cd(this), "Интенсивность тумана", (short)2);
		
		viewChanger = new Class_b09(this, new Class_185f(this), "Изменить вид", getWidth());
		
		exitConfirm = new Import(this, new Class_7dd(this), "Вы уверены, что хотите выйти?", Import.var_1ed);
		closeConfirm = new Import(this, new Class_1953(this), "Вы уверены, что хотите закрыть не сохранив файл?", Import.var_1ed);
		createFolderError = new Import(this, new Class_198e(this), "Невозможно создать папку");
		accessDenied = new Import(this, Class_8e5.var_48, "Доступ к файлу запрещен");
		readError = new Import(this, new Class_1891(this), "Невозможно прочитать файл");
		writeError = new Import(this, Class_8e5.var_48, "Невозможно записать файл");
		invalidFile = new Import(this, new Class_1811(this), "Неверный файл");
		listAccessDenied = new Import(this, Class_8e5.var_48, "Доступ к списку файлов запрещен");
		listError = new Import(this, Class_8e5.var_48, "Невозможно прочитать список файлов");
		overwriteConfirm = new Import(this, new Class_165a(this), "Перезаписать файл?", Import.var_1ed);
		loadConfirm = new Import(this, new Class_15d9(this), "Загрузить файл или открыть новый документ?", new Class_1524[] { Import.var_55, Import.var_121 });
		aboutInfo = new Import(this, Class_8e5.var_48, "Mobile 3D Studio Wax v1.70 (C) 2009-"+Math.max(2010, Calendar.getInstance().get(Calendar.YEAR))+" Example Soft Ltd, PNG encoder (C) 2006-2009 John Sample \nРусская локализация: Example Crew \nСайт: localization.example \nE-mail: info@localization.example");
		
		Class_1524[] keys = new Class_1524[] { Import.var_a0, Import.var_2b };
		Class_18b6 tipListener = new Class_18b6(this);
		
		tips = new Import[] {	new Import(this, tipListener, "Совет: Нажмите и держите 1, потом нажмите ВВЕРХ/ВНИЗ для увеличения просмотра", keys),
											new Import(this, tipListener, "Совет: Нажмите и держите 4, потом нажмите ВВЕРХ/ВНИЗ/ВЛЕВО/ВПРАВО для поворота просмотра", keys),
											new Import(this, tipListener, "Совет: Нажмите и держите 7, потом нажмите ВВЕРХ/ВНИЗ для смены просмотра", keys),
											new Import(this, tipListener, "Совет: Нажмите и держите *, потом нажмите ВЛЕВО/ВПРАВО для выбора объекта", keys),
											new Import(this, tipListener, "Совет: Нажмите 3, чтобы удалить выбранный объект", keys),
											new Import(this, tipListener, "Совет: Нажмите 6, чтобы клонировать выбранный объект", keys)
										};
		
		saveAsFileInput = new KEY_Enter(this, new Class_1918(this), "Сохранить как файл", "Введите имя файла");
		saveImageInput = new KEY_Enter(this, new SaveAsImage(this), "Сохранить картинкой", "Введите имя файла");
		saveFolderInput = new KEY_Enter(this, new FS_makedir(this), "Сохранение файла", "Введите имя папки");
		
		descriptionInput = new KEY_Enter(this, new Class_16ca(this), "Изменить описание", "Описание");
		
		profileView = new Class_133d("Профиль");
		bottomView = new Class_133d("Снизу");
		rightView = new Class_133d("Справа");
		topView = new Class_133d("Сверху");
		leftView = new Class_133d("Слева");
		frontView = new Class_133d("Прямо");
		
		viewChanger.sub_60(topView);
		viewChanger.sub_60(bottomView);
		viewChanger.sub_60(leftView);
		viewChanger.sub_60(rightView);
		viewChanger.sub_60(frontView);
		viewChanger.sub_60(profileView);
		
		selectAction = new Class_4b6(this, new Class_13e9(this), "Выбрать объект", (short)1);
		attachAction = new Class_4b6(this, new Class_d93(this), "Прикрепить объект", (short)1);
		
		moveAction = new Class_1269(this, new Class_dfb(this), "Перемещение объекта");
		deformAction = new Class_2f2(this, new Class_e44(this), "Деформация объекта");
		colorAction = new Class_671(this, new Class_1417(this), "Выбор цвета");
		rotateAction = new Class_1269(this, new Class_155e(this), "Вращение объекта");
		
		openDialog = new Class_64(this, new Class_1514(this), "Открыть файл", getWidth());
		
		saveFileDialog = new Class_22(this, new Class_bb1(this), "Сохранение файла", getWidth(), ".wax");
		savePngDialog	 = new Class_22(this, new Class_d6b(this), "Сохранить картинкой", getWidth(), ".png");
		
		mmenuCreate = new MenuImpl("Создать", new Menu[] { menuCube, menuCilindre, menuSphere });
		mmenuEdit = new MenuImpl("Редактировать", new Menu[] { menuMove, menuTransform, menuRotate2,
																						menuClone, menuColor, menuDescription, menuRemove, menuAdd, menuDelete, menuSelect });
		mmenuFile = new MenuImpl("Файл", new Menu[] { menuNew, menuOpen, menuSaveAs, menuSaveImage,
																					menuBackground, menuFog, menuExit });
		mmenuView = new MenuImpl("Просмотр", new Menu[] { menuZoom, menuRotate, menuView });
		mmenuHelp = new MenuImpl("Помощь", new Menu[] { menuTips, menuAuthors });
		
		canv.sub_3be(new MenuImpl[] { mmenuCreate, mmenuEdit, mmenuView, mmenuFile, mmenuHelp });
		
		canv.sub_de().sub_1e();
		canv.sub_257();
		
		try
		{	Thread.sleep(2000);
		}
		catch (InterruptedException e)
		{	}
		
		canv.sub_35e(true);
	}	
	
	protected void startApp()
	{	dsp = Display.getDisplay(this);
		
		canv = new MainCanvas(this, this, this);
		dsp.setCurrent(canv);
		new Thread(this).start();
	}
	
	static void saveFile(Midlet app, String name, boolean overwrite)
	{	try
		{	FileConnection conn = (FileConnection)Connector.open("file://"+app.saveFileDialog.sub_16()+name);
			
			if (overwrite || !conn.exists())
			{	if (conn.exists()) conn.delete();
				conn.create();
				
				OutputStream stream = conn.openOutputStream();
				
				String str = app.canv.sub_40a().toString();
				for (int i = 0; i < str.length(); i++) stream.write(str.charAt(i));
				
				stream.close();
				conn.close();
				app.saveFileDialog.sub_51();
			}
			else
			{	app.overwriteConfirm.sub_2d5(name);
				app.overwriteConfirm.sub_1db();
			}
		}
		catch (IllegalArgumentException e)
		{	e.printStackTrace();
		}
		catch (Exception e)
		{	e.printStackTrace();
		}
	}
		
	/**Формирует png из текущего рисунка
	@param app приложение
	@param name имя файла
	@param ok перезаписать ли существующий файл
	*/
	static void createPNG(Midlet app, String name, boolean ok)
	{	try
		{	FileConnection conn = (FileConnection)Connector.open("file://"+app.savePngDialog.sub_16()+name);
			
			if (ok || !conn.exists())
			{	if (conn.exists()) conn.delete();
				conn.create();
				
				OutputStream out = conn.openOutputStream();
				
				Image img = app.canv.sub_215();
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
					blueBuff[i] = (byte)rgbBuff[i];
					greenBuff[i] = (byte)(rgbBuff[i] >> 8);
					redBuff[i] = (byte)(rgbBuff[i] >> 16);
				}
				
				/**Записываем сам файл
				*/
				PNGWriter.write(out, w, h, alphaBuff, redBuff, greenBuff, blueBuff);
				
				out.close();
				conn.close();
				app.savePngDialog.sub_51();
			}
			else
			{	app.overwriteConfirm.sub_2d5(name);
				app.overwriteConfirm.sub_1db();
			}
		}
		catch (Exception e)
		{	e.printStackTrace();
		}
		catch (OutOfMemoryError e)
		{	e.printStackTrace();
		}
	}
	
	/**Загружает XML-файл и передаёт его холсту через canvas.sub_289()
	@param ok очистить ли текущую сцену перед загрузкой
	*/
	static void loadFile(Midlet app, String name, boolean ok)
	{	try
		{	FileConnection
				connFile = (FileConnection)Connector.open("file://"+app.openDialog.sub_16()+name);
				
			StringBuffer str = new StringBuffer();
			
			InputStream stream = connFile.openInputStream();
			int token;
			while ((token = stream.read()) != -1) str.append((char)token);

			XML xml = XML.sub_da(str.toString());
			
			stream.close();
			connFile.close();
			
			if (ok) app.scene.sub_270();
			app.canv.sub_289(xml, ok);
			
			app.menuNew.setActivity(true);
			app.menuSaveAs.setActivity(true);
			app.menuSaveImage.setActivity(true);
			
			app.openDialog.sub_51();
		}
		catch (Exception e)
		{	e.printStackTrace();
		}
	}
	
	/**Доступ к полям для обработчиков меню и диалогов
	*/
	static Import getCloseConfirm(Midlet app)
	{	return app.closeConfirm;
	}
	
	static Class_64 getOpenDialog(Midlet app)
	{	return app.openDialog;
	}
	
	static Class_22 getSaveFileDialog(Midlet app)
	{	return app.saveFileDialog;
	}
	
	static Class_22 getSavePngDialog(Midlet app)
	{	return app.savePngDialog;
	}
	
	static Import getExitConfirm(Midlet app)
	{	return app.exitConfirm;
	}
	
	static Class_4b6 getRotateViewAction(Midlet app)
	{	return app.rotateViewAction;
	}
	
	static Class_4b6 getZoomViewAction(Midlet app)
	{	return app.zoomViewAction;
	}
	
	static Class_b09 getViewChanger(Midlet app)
	{	return app.viewChanger;
	}
	
	static Class_1462 getScene(Midlet app)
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
	
	static Class_4b6 getSelectAction(Midlet app)
	{	return app.selectAction;
	}
	
	static MModel setAttachedModel(Midlet app, MModel model)
	{	app.attachedModel = model;
		return model;
	}
	
	static MModel getCurrentModel(Midlet app)
	{	return app.currentModel;
	}
	
	static Class_4b6 getAttachAction(Midlet app)
	{	return app.attachAction;
	}
	
	static Class_1269 getMoveAction(Midlet app)
	{	return app.moveAction;
	}
	
	static Class_671 getColorAction(Midlet app)
	{	return app.colorAction;
	}
	
	static MainCanvas getCanvas(Midlet app)
	{	return app.canv;
	}
	
	static Class_2f2 getDeformAction(Midlet app)
	{	return app.deformAction;
	}
	
	static Class_1269 getRotateAction(Midlet app)
	{	return app.rotateAction;
	}
	
	static KEY_Enter getDescriptionInput(Midlet app)
	{	return app.descriptionInput;
	}
	
	static Class_12e4 getBackgroundColorAction(Midlet app)
	{	return app.backgroundColorAction;
	}
	
	static Class_4b6 getFogIntensityAction(Midlet app)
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
	
	static ParserAngRad getParser(Midlet app)
	{	return app.parser;
	}
	
	static Class_133d getProfileView(Midlet app)
	{	return app.profileView;
	}
	
	static Class_133d getTopView(Midlet app)
	{	return app.topView;
	}
	
	static Class_133d getLeftView(Midlet app)
	{	return app.leftView;
	}
	
	static Class_133d getFrontView(Midlet app)
	{	return app.frontView;
	}
	
	static Class_133d getBottomView(Midlet app)
	{	return app.bottomView;
	}
	
	static Class_133d getRightView(Midlet app)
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
