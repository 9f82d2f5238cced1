/**
 *  Действие без параметров.
 */

public interface Action {

    public void refresh();

}
