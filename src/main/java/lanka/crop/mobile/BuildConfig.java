package lanka.crop.mobile;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
