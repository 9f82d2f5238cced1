/**
 *  Объект, имеющий определённые размеры.
 */

public interface Sized {

    public abstract int getHeight();
    public abstract int getWidth();

}
