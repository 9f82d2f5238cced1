import java.util.Vector;

import javax.microedition.m3g.Fog;
import javax.microedition.m3g.Graphics3D;
import javax.microedition.m3g.Group;
import javax.microedition.m3g.Node;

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
	protected final void sub_2e()
	{
		// Вызов трансформации для родительского класса
		super.sub_2e();
		// Применение трансформации родителя к каждому дочернему элементу
		for (int i = 0; i < children.size(); ++i)
		{
			MModel transform = (MModel) children.elementAt(i);
			transform.sub_269(sub_122());
			transform.sub_238(sub_f9());
			transform.sub_2e();
		}
	}

	/**
	 * Добавление нового дочернего объекта
	 * 
	 * @param model
	 *            новый объект
	 */
	public final void sub_48(MModel model)
	{
		children.addElement(model);
		model.sub_e9().setTransform(model.sub_15f());
		group.addChild(model.sub_e9());
	}

	/**
	 * Получить копию объекта
	 */
	public final MModel sub_49()
	{
		MeshGroup model = (MeshGroup) super.sub_49();
		for (int i = 0; i < children.size(); ++i)
		{
			MModel transform = (MModel) children.elementAt(i);
			model.sub_48(transform.sub_49());
		}
		return model;
	}

	/**
	 * Заполнить модель данными из xml
	 * 
	 * @param xml
	 *            структура xml
	 */
	public final void sub_57(XML_impl xml)
	{
		super.sub_57(xml);
		Vector list = xml.sub_132("object");
		for (int i = 0; i < list.size(); ++i)
		{
			MModel model;
			if ((model = MModel.sub_5b((XML_impl) list.elementAt(i))) != null)
			{
				sub_48(model);
			}
		}
	}

	/**
	 * Получить вектор всех дочерних объектов
	 * 
	 * @return вектор всех дочерних объектов
	 */
	public final Vector sub_86()
	{
		return children;
	}

	/**
	 * Получить узел группы
	 * 
	 * @return группа
	 */
	public final Node sub_e9()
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
	public final void sub_171(Graphics3D graphics3D)
	{
		graphics3D.render(group, sub_15f());
	}

	/**
	 * Установить туман для каждого дочернего объекта
	 * 
	 * @param fog
	 */
	protected final void sub_225(Fog fog)
	{

		for (int i = 0; i < children.size(); ++i)
		{
			((MModel) children.elementAt(i)).sub_225(fog);
		}
	}

	/**
	 * Преобразовать объект в XML формат для последующего сохранения.Запись производится рекурсивно.
	 * 
	 * @return узел XML
	 */
	public final XML_impl sub_2bd()
	{
		XML_impl doc = super.sub_2bd();
		for (int i = 0; i < children.size(); i++)
		{
			MModel child = (MModel) children.elementAt(i);
			doc.sub_5f(child.sub_2bd());
		}
		return doc;
	}
}
