public class Action {
    public void perform() {
    }
}
