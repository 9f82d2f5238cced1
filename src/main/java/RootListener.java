import javax.microedition.io.file.FileSystemListener;

/*
 *  Слушатель подключения и отключения корней файловой системы; обновляет список корней в
 *  FS_impl.
 */


final class RootListener implements FileSystemListener {


    public final void rootChanged(final int mode, final String name) {

        switch (mode) {
            case FileSystemListener.ROOT_ADDED:
                FS_impl.getRoots().addElement(name);
                break;
            case FileSystemListener.ROOT_REMOVED:
                FS_impl.getRoots().removeElement(name);
                break;
        }
    }


}
