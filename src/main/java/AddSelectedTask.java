final class AddSelectedTask extends Class_eae {


    private final Midlet midlet;

    AddSelectedTask(final Midlet midlet) {
        this.midlet = midlet;
    }


    public final void sub_64() {
        Midlet.sub_32e(midlet).sub_5d(Midlet.sub_468(midlet).sub_49());
    }


}
