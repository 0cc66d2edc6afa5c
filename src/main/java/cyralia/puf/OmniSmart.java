package cyralia.puf;

/**
 * Java wrapper for the native "engineJava" library.
 * Its functions are declared with the native modifier.
 */
public class OmniSmart {

    /** Loads the native engine library; returns false if it can't be linked. */
    public static boolean testLoadLibrary() {
        try {
            System.loadLibrary("engineJava");
            return true;
        } catch (UnsatisfiedLinkError e) {
            // The link error is printed and swallowed, so callers see only the false result.
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Every native method here throws UnsatisfiedLinkError when called unless testLoadLibrary has
     * returned true first.
     */
    public static native int Init();

    public static native int GetLastError();




    public static native String DataEncrypt(String plain);

    public static native String DataDecrypt(String cipher);

    public static native byte[] LoadResourceFile(String resourceName);

    public static native String VerifyLicense(String key);

    public static native int VerifyFileSign(String filePath);


}
