/*
 * Static helpers that read device and package details, hash strings, open system screens, copy
 * assets, inspect running processes and tasks, and read, write and clear the clipboard. Most of
 * them reach Android services through MyApp rather than through a passed context. Many catch
 * exceptions and fall back to null, "", false or silence instead of throwing.
 * BasePresenterActivity calls clearTextLineCache from onDestroy and getClipContent from
 * onWindowFocusChanged. clearUserInfo and createDefaultConfig write the SPUtil keys for the login
 * state, the directories and the device details.
 */
package com.seltazo.hxz.core.fuction;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.location.LocationManager;
import android.net.Uri;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.alibaba.alibclogin.AlibcLogin;
import com.alibaba.alibcprotocol.callback.AlibcLoginCallback;
import com.seltazo.hxz.MyApp;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.ut.device.UTDevice;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

public class AppUtil {

    String uId ="";

    /**
     * 获取应用的包信息
     *
     * @return 应用的PackageInfo
     */
    public static PackageInfo getPackageInfo() {

        // Stays null if the lookup throws, so callers must check the result before reading fields.
        PackageInfo info = null;
        PackageManager manager = MyApp.getAppContext().getPackageManager();
        try {
            info = manager.getPackageInfo(MyApp.getAppContext().getPackageName(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return info;
    }

    public static String getUtdid() {
        String utdid = UTDevice.getUtdid(MyApp.getAppContext());
        // Returns "" instead of null when UTDevice gives null or an empty id.
        return TextUtils.isEmpty(utdid) ? "" : utdid;
    }

    /**
     * 获取手机唯一标识码 IMEI
     *
     * @return 手机IMEI
     */
    public static String getIMEI() {
        //获取IMEI号
        TelephonyManager telephonyManager = (TelephonyManager) MyApp.getAppContext().getSystemService(Context.TELEPHONY_SERVICE);
        // Per the platform, this needs READ_PHONE_STATE; a SecurityException is not caught here.
        String deviceId = telephonyManager.getDeviceId();
        return TextUtils.isEmpty(deviceId) ? "" : deviceId;
    }

    /*
     * 获取电话号码
     */
    public static String getPhone() {
        TelephonyManager phoneMgr = (TelephonyManager) MyApp.getAppContext().getSystemService(Context.TELEPHONY_SERVICE);
        // Unlike getIMEI, the value is returned unchanged, so it can be null or empty.
        String phoneNum = phoneMgr.getLine1Number();
        return phoneNum;
    }

    /**
     * 将 字符串 转换为 MD5值
     *
     * @param string 字符串
     * @return 字符串的MD5值
     */
    public static String strToMd5(String string) {
        //检测 字符串 是否有效(有效：不为null既长度不为0)
        if (string == null || string.length() == 0) {
            // Null or empty input gives null, not the digest of an empty string.
            return null;
        }
        try {
            //创建一个提供信息摘要算法的对象，初始化为md5算法对象
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            //计算后获得字节数组
            messageDigest.update(string.getBytes());
            byte[] bytes = messageDigest.digest();
            //把数组每一字节转换成16进制的字符串
            StringBuffer hexString = new StringBuffer("");
            for (int i = 0; i < bytes.length; i++) {
                // Java bytes are signed (-128..127); adding 256 maps them to 0..255, so byte -1
                // becomes 255 and prints as "ff".
                int d = bytes[i];
                if (d < 0) {
                    d += 256;
                }
                // Pads single hex digits, so 10 becomes "0a" rather than "a" and the result is
                // always 32 lowercase hex characters.
                if (d < 16) {
                    hexString.append("0");
                }
                hexString.append(Integer.toHexString(d));
            }
            return hexString.toString();
        } catch (NoSuchAlgorithmException noSuchAlgoException) {
            noSuchAlgoException.printStackTrace();
        }
        // Reached only when the MD5 algorithm is unavailable.
        return null;
    }

    /**
     * @Description:判断GPS是否打开
     */
    public static boolean isGpsEnable() {
        LocationManager myLocationManager = (LocationManager) MyApp.getAppContext().getSystemService(Context.LOCATION_SERVICE);
        return myLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * Opens the location settings screen first and falls back to the general settings screen; if
     * both fail, nothing happens and no error is reported.
     */
    public static void start2GPS(Activity activity) {
        Intent gpsIntent = new Intent();
        gpsIntent.setAction("android.settings.LOCATION_SOURCE_SETTINGS");  //action: 系统设置GPS界面
        gpsIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);  //flag 表示新建或使用一个已有的任务栈
        try {
            activity.startActivity(gpsIntent);
        } catch (Exception e) {
            gpsIntent.setAction("android.settings.SETTINGS");
            try {
                activity.startActivity(gpsIntent);
            } catch (Exception e1) {
            }
        }
    }


    /**
     * Returns "" when the package lookup throws.
     */
    public static String getVerNum() {
        String verName = "";
        PackageInfo info = null;
        PackageManager manager = MyApp.getAppContext().getPackageManager();
        try {
            info = manager.getPackageInfo(MyApp.getAppContext().getPackageName(), 0);
            verName = info.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return verName;
    }

    public static int getVersionCode() {
        int versionCode = 0;
        PackageInfo info = null;
        PackageManager manager = MyApp.getAppContext().getPackageManager();
        try {
            info = manager.getPackageInfo(MyApp.getAppContext().getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        versionCode = info.versionCode;
        return versionCode;
    }



    /**
     * ACTION_DIAL only opens the dialer with the number filled in, without placing a call.
     * FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from the application
     * context.
     */
    public static void dialPhone(String phoneNum) {
        Uri uri = Uri.parse("tel:" + phoneNum);
        Intent dailIntent = new Intent(Intent.ACTION_DIAL, uri);
        dailIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        MyApp.getAppContext().startActivity(dailIntent);
    }


    /**
     * Null or empty names give false, and so does any lookup exception such as the package not
     * being found. GET_UNINSTALLED_PACKAGES also matches packages that were removed but kept their
     * data.
     */
    public static boolean checkApkExist(String packageName) {
        if (packageName == null || "".equals(packageName))
            return false;
        try {
            MyApp.getAppContext().getPackageManager().getApplicationInfo(packageName, PackageManager.GET_UNINSTALLED_PACKAGES);
            return true;
        } catch (Exception e) {
            return false;
        }
    }


    public static boolean copyApkFromAssets(String fileName, String path) {
        boolean copyIsFinish = false;
        try (InputStream is = MyApp.getAppContext().getAssets().open(fileName)) {
            File file = new File(path);
            // createNewFile returns false when the file already exists, so an existing file is
            // never overwritten and the method returns false.
            if (!file.createNewFile()) {
                throw new IOException("Unable to create file");
            }
            try (FileOutputStream fos = new FileOutputStream(file)) {
                byte[] temp = new byte[1024];
                int i = 0;
                // read returns -1 at the end of the stream, which ends the loop; the file is
                // copied in 1024-byte chunks.
                while ((i = is.read(temp)) > 0) {
                    fos.write(temp, 0, i);
                }
            }
            // True only if every byte was written and the file closed without error.
            copyIsFinish = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return copyIsFinish;
    }

    // 获取设备唯一标识
    public static String getMyUUID() {
        String uniqueId ="";
        System.out.println("======uniqueId=======");
        try {
            TelephonyManager tm = (TelephonyManager) MyApp.getAppContext().getSystemService(MyApp.getAppContext().TELEPHONY_SERVICE);

            final String tmDevice, tmSerial, androidId;
            // Concatenating with "" turns a null id into the string "null", so a missing value is
            // hashed as "null" instead of failing.
            tmDevice = "" + tm.getDeviceId();
            tmSerial = "" + tm.getSimSerialNumber();
            androidId = "" + android.provider.Settings.Secure.getString(MyApp.getAppContext().getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);

            // The ANDROID_ID hash forms the high 64 bits; the device id hash, shifted left by 32,
            // is ORed with the SIM serial hash to form the low 64 bits.
            UUID deviceUuid = new UUID(androidId.hashCode(), ((long) tmDevice.hashCode() << 32) | tmSerial.hashCode());
            uniqueId = deviceUuid.toString();
            System.out.println("======uniqueId======="+uniqueId);
            return uniqueId;
        } catch (Exception e) {
            System.out.println("======uniqueId===e===3="+e.getMessage());
        }
        return "";
    }

    public static String getProcessName(int pID) {
        Context context = MyApp.getAppContext();
        String processName = null;
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List l = am.getRunningAppProcesses();
        Iterator i = l.iterator();
        PackageManager pm = MyApp.getAppContext().getPackageManager();
        // Scans the running app processes and returns the name of the first one whose pid matches;
        // null if none matches.
        while (i.hasNext()) {
            ActivityManager.RunningAppProcessInfo info = (ActivityManager.RunningAppProcessInfo) (i.next());
            try {
                if (info.pid == pID) {
                    processName = info.processName;
                    return processName;
                }
            } catch (Exception e) {
            }
        }
        return processName;
    }




    /**
     * 清理 android.text.TextLine 的静态缓存
     */
    public static void clearTextLineCache() {
        Field f_sCached = null;
        Object oCached = null;
        try {
            // Reads the private static array android.text.TextLine.sCached by reflection and sets
            // each slot to null, so cached TextLine objects no longer hold on to text.
            Class<?> c = Class.forName("android.text.TextLine");
            f_sCached = c.getDeclaredField("sCached");
            f_sCached.setAccessible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // If the field cannot be found or made accessible, the method returns silently.
        if (null == f_sCached)
            return;
        try {
            oCached = f_sCached.get(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (null == oCached)
            return;
        final int length = Array.getLength(oCached);
        for (int i = 0; i < length; i++)
            Array.set(oCached, i, null);
    }


    public static boolean isForeground(String className) {
        // An empty name gives false; a null name would throw here.
        if (className.equals("")) {
            return false;
        }
        ActivityManager am = (ActivityManager) MyApp.getAppContext().getSystemService(Context.ACTIVITY_SERVICE);
        // Asks only for the top task and matches by substring, so "Main" matches any top activity
        // class name that contains "Main".
        List<ActivityManager.RunningTaskInfo> list = am.getRunningTasks(1);
        if (list != null && list.size() > 0) {
            ComponentName cpn = list.get(0).topActivity;
            if (cpn.getClassName().contains(className)) {
                return true;
            }
        }
        return false;
    }


    /**
     * @Description:根据fileName读取AssetsJson
     */
    public static String getAssetsJson(String fileName) {
        StringBuilder stringBuilder = new StringBuilder();
        AssetManager assetManager = MyApp.getAppContext().getAssets();
        try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(fileName)))) {
            String line;
            // Lines are joined without line breaks. If reading fails, whatever was read so far is
            // returned, and "" if the asset could not be opened.
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

    /**
     * @Description:更换过账号的话，需要清除上次用户的信息
     */
    public static void clearUserInfo() {
        // Keys are overwritten with "" (and is_login with false) rather than removed, so later
        // reads get empty values instead of their defaults.
        SPUtil.put("phoneLogin", "");
        SPUtil.put("imei", "");
        SPUtil.put("user_phone", "");
        SPUtil.put("user_id", "");
        SPUtil.put("user_name", "");
        SPUtil.put("phone", "");
        SPUtil.put("open_id", "");
        SPUtil.put("token", "");
        SPUtil.put("h5page_token", "");
        SPUtil.put("nick_name", "");
        SPUtil.put("is_login", false);
        SPUtil.put("userinfoauth", "");
        SPUtil.put("isAuton", "");
        SPUtil.put("user_wx_openid", "");
        SPUtil.put("user_app_openid", "");
        SPUtil.put("0", "1");
    }


    public static void clearWXInfo(final Activity activity) {
        // Deletes the WEIXIN authorization through UMShareAPI and logs out of AlibcLogin. The null
        // listener and the empty callbacks mean neither outcome is reported.
        UMShareAPI.get(activity).deleteOauth(activity, SHARE_MEDIA.WEIXIN, null);
        ((AlibcLogin) AlibcLogin.getInstance()).logout(new AlibcLoginCallback() {
            @Override
            public void onFailure(int i, String s) {

            }

            @Override
            public void onSuccess(String s, String s1) {

            }
        });
    }

    /**
     * @Description:根据需求这个所需的授权情况创建默认目录的文件夹
     */
    public static void createDefaultConfig(List<String> allGrantedPermissions) {
        try {
            // An empty list is handled like a full grant: it creates every directory and stores
            // the model, the IMEI and the location flag. Otherwise only the work tied to each
            // granted permission runs.
            if(allGrantedPermissions.size()==0){
                // The directory paths come from SPUtil; an unset key passes "" to createDirFile.
                FileUtil.createDirFile(SPUtil.getString("directory", ""));
                FileUtil.createDirFile(SPUtil.getString("image_path", ""));
                FileUtil.createDirFile(SPUtil.getString("apk_path", ""));
                FileUtil.createDirFile(SPUtil.getString("pictures_path", ""));

                SPUtil.put("phone_model", android.os.Build.MODEL);
                SPUtil.put("phone_imei", getIMEI());
                SPUtil.put("is_have_location_permission", true);
            }else {
                for (String s : allGrantedPermissions) {
                    if (s.equals(Manifest.permission.READ_PHONE_STATE)){
                        SPUtil.put("phone_model", android.os.Build.MODEL);
                        SPUtil.put("phone_imei", getIMEI());
                        continue;
                    }
                    if (s.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        FileUtil.createDirFile(SPUtil.getString("directory", ""));
                        FileUtil.createDirFile(SPUtil.getString("image_path", ""));
                        FileUtil.createDirFile(SPUtil.getString("apk_path", ""));
                        FileUtil.createDirFile(SPUtil.getString("pictures_path", ""));
                        continue;
                    }
                    if (s.equals(Manifest.permission.ACCESS_FINE_LOCATION)) {
                        SPUtil.put("is_have_location_permission", true);
                        continue;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /*
     * 复制到剪贴板
     *
     * */
    public static void copy(Context context, String s) {
        ClipboardManager cmb = (ClipboardManager) context
                .getSystemService(Context.CLIPBOARD_SERVICE);
        // Stores the text as a plain-text clip with no label, replacing the current clip.
        ClipData clipData = ClipData.newPlainText(null, s);
         cmb.setPrimaryClip(clipData);
    }





    /*
     * 获取剪贴板内容
     *
     * */
    public static String getCopy(Context context) {
        String copy = "";
        ClipboardManager cm = (ClipboardManager) context
                .getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm != null) {
            ClipData data = cm.getPrimaryClip();
            if (data != null && data.getItemCount() > 0) {
                // coerceToText also turns non-text items, such as a URI, into text, so only the
                // first item is read, whatever its type.
                copy = data.getItemAt(0).coerceToText(context).toString();
            }
        }
        return copy != null ? copy : "";
    }

    /**
     * @Description:获取剪贴板中的数据
     */
    public static String getClipContent(Context context) {
        String temp="";
        ClipboardManager cmb = (ClipboardManager) MyApp.getMyApp().getSystemService(Context.CLIPBOARD_SERVICE);
        if (cmb != null) {
            try {
                // Reads only the first item's text. A missing clip, an empty clip or an exception
                // thrown while reading all give "".
                if(cmb.hasPrimaryClip()){
                    ClipData cd = cmb.getPrimaryClip();
                    if (cd.getItemCount()>0) {
                        // An item without text (e.g. a URI) gives "".
                        CharSequence text = cmb.getPrimaryClip().getItemAt(0).getText();
                        if(TextUtils.isEmpty(text)) {
                            return temp;
                        }
                        return text.toString();
                    }
                }
            }
            catch (Exception ignored) {

            }
        }
        return temp;
    }

    /**
     * @Description:清除剪贴板中的数据
     */
    public static void clearClipboard(Context context){
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if(cmb !=null){
            try{
                // Sets the current clip again and then replaces it through setText(null); any
                // exception is ignored.
                ClipData cd = cmb.getPrimaryClip();
                cmb.setPrimaryClip(cd);
                cmb.setText(null);
            }catch (Exception ignored){

            }
        }
    }


    /**
     * @Description:清除剪贴板中的数据
     */
    public static void clearClipboard1(Context context){
        ClipboardManager clip = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if(clip !=null){
            try {
                // Replaces the clip with a plain-text item whose text is null, so getClipContent
                // then returns "".
                clip.setPrimaryClip(ClipData.newPlainText(null, null));
            } catch (Exception ignored) {

            }
        }
    }
}
