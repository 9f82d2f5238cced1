import java.util.Vector;

import javax.microedition.m3g.Fog;
import javax.microedition.m3g.Graphics3D;
import javax.microedition.m3g.Group;
import javax.microedition.m3g.Node;

/**
 * Model holding other models under one M3G Group; it is rendered, saved and copied as a unit.
 */
public final class MeshGroup extends MModel {
	/**
	 * Вектор со всеми дочерними объектами
	 */
	private Vector children = new Vector();
	/**
	 * Группа для хранения дочерних объектов в одном месте
	 */
	private Group group;

	/**
	 * Конструктор модели группы
	 */
	public MeshGroup()
	{
		group = new Group();
	}

	/**
	 * Пересчитать трансформацию с учетом трансформации родителя
	 */
	protected final void updateTransform()
	{
		// Вызов трансформации для родительского класса
		super.updateTransform();
		// Применение трансформации родителя к каждому дочернему элементу
		for (int i = 0; i < children.size(); ++i)
		{
			MModel child = (MModel) children.elementAt(i);
			// Children take the group's selection and lock state, overwriting their own, before
			// their transforms are recomputed. Nested groups pass the state further down.
			child.setSelected(isSelected());
			child.setLocked(isLocked());
			child.updateTransform();
		}
	}

	/**
	 * Добавление нового дочернего объекта
	 * 
	 * @param model
	 *            новый объект
	 */
	public final void addChild(MModel model)
	{
		children.addElement(model);
		// The child's node transform is set once, here. The group itself is rendered with
		// getTransform in render.
		model.getNode().setTransform(model.getTransform());
		// An M3G node can have only one parent, so a model must not be added to two groups. copy
		// adds copies of the children, never the same ones.
		group.addChild(model.getNode());
	}

	/**
	 * Получить копию объекта
	 */
	public final MModel copy()
	{
		// Relies on MModel.copy returning a MeshGroup instance.
		MeshGroup model = (MeshGroup) super.copy();
		for (int i = 0; i < children.size(); ++i)
		{
			MModel child = (MModel) children.elementAt(i);
			model.addChild(child.copy());
		}
		return model;
	}

	/**
	 * Заполнить модель данными из xml
	 * 
	 * @param xml
	 *            структура xml
	 */
	public final void load(XML_impl xml)
	{
		super.load(xml);
		// Nested object elements are read with the same fromXml as top-level ones, so groups can
		// nest. Unreadable elements are skipped.
		Vector list = xml.getChildrenNamed("object");
		for (int i = 0; i < list.size(); ++i)
		{
			MModel model;
			if ((model = MModel.fromXml((XML_impl) list.elementAt(i))) != null)
			{
				addChild(model);
			}
		}
	}

	/**
	 * Получить вектор всех дочерних объектов
	 * 
	 * @return вектор всех дочерних объектов
	 */
	public final Vector getChildren()
	{
		// Returns the live vector. Adding to it directly bypasses the group node, so use addChild.
		return children;
	}

	/**
	 * Получить узел группы
	 * 
	 * @return группа
	 */
	public final Node getNode()
	{
		return group;
	}

	/**
	 * Получить название модели
	 */
	protected final String getName()
	{
		return "group";
	}

	/**
	 * Отрисовка группы
	 * 
	 * @param graphics3D
	 *            3D рендерер
	 */
	public final void render(Graphics3D graphics3D)
	{
		graphics3D.render(group, getTransform());
	}

	/**
	 * Установить туман для каждого дочернего объекта
	 * 
	 * @param fog
	 */
	protected final void setFog(Fog fog)
	{

		// The group holds no fog itself. Fog is passed to each child and recurses through nested
		// groups.
		for (int i = 0; i < children.size(); ++i)
		{
			((MModel) children.elementAt(i)).setFog(fog);
		}
	}

	/**
	 * Преобразовать объект в XML формат для последующего сохранения.Запись производится рекурсивно.
	 * 
	 * @return узел XML
	 */
	public final XML_impl save()
	{
		// Children are saved as nested elements, which load reads back as objects.
		XML_impl doc = super.save();
		for (int i = 0; i < children.size(); i++)
		{
			MModel child = (MModel) children.elementAt(i);
			doc.addChild(child.save());
		}
		return doc;
	}
}
