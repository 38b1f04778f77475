package am.drawable;

public final class R {

    private R() {
    }

}
