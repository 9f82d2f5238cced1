/**
 *  Расчёт размера и положения ползунка прокрутки.
 */

public final class ScrollBar {


    /**
     * Предоставляет требуемый размер кусочка прокрутки.
     * @return Scroll thumb length, proportional to the visible part of the content
     */

    public final int getThumbLength() {
        return contentLength <= viewLength ? barLength : (barLength * viewLength) / contentLength;
    }


    /** Предоставляет требуемый размер отступа для кусочка прокрутки. */
    public final int getThumbOffset(final int top) {
        return contentLength <= viewLength ? 0 : (barLength * top) / contentLength;
    }


    public final int getContentLength() {
        return contentLength;
    }


    public final void setContentLength(final int contentLength) {
        this.contentLength = contentLength;
    }


    public final void setBarLength(final int length) {
        barLength = length;
    }


    public final void setViewLength(final int viewLength) {
        this.viewLength = viewLength;
    }


    private int contentLength;
    private int barLength;
    private int viewLength;


}
