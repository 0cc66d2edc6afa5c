/*
 * Loads the engineJava native library when the class initializes and exposes its functions as
 * static native methods, so the first use of any of these methods triggers the load.
 */
package cyralia.puf;

public class OmniSmart {
	    static //初始化加载动态库
	    {
	        System.out.println(System.getProperty("java.library.path"));
	        try {
	            System.loadLibrary("engineJava");
	        } catch (UnsatisfiedLinkError e) {
	            e.printStackTrace(System.out);
	            System.err.println("Native code library failed to load.\n" + e);
	            // A failed load ends the whole process with status 1 instead of leaving the native
	            // methods unbound.
	            System.exit(1);
	        }
	    }
	 
	    public static native int  Init();            //引擎初始化
	    public static native int  GetLastError();    //获取错误码
	    public static native String  DataEncrypt(String text);     //加密数据
	    public static native String  DataDecrypt(String cipher);     //解密数据
	    public static native byte[]  LoadResourceFile(String path);     //资源文件读取
	    public static native String  VerifyLicense(String path);     //验证授权文件
	    public static native int   VerifyFileSign(String path);     //验证文件签名
	 
	
}
