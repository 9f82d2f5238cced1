/** Исключение возможных ошибок при загрузке из файла. */

public final class LoadException extends Exception {}
