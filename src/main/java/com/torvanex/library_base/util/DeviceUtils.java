/*
 * Derives a device identifier by joining the Android ID, the build serial and a UUID built from
 * Build field lengths with '|' separators, hashing the joined text with SHA-1 and rendering the
 * digest as upper-case hex. Each source is read in its own helper that swallows exceptions and
 * yields an empty string. When the join or the hash comes out empty, a random dash-free UUID is
 * returned instead, so the result then changes on every call.
 */
package com.torvanex.library_base.util;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import java.security.MessageDigest;
import java.util.Locale;
import java.util.UUID;

public class DeviceUtils {

    /**
     * Each byte is masked to 0..255 and zero-padded to two hex digits, so 0x0A gives "a", then
     * "0a", then "0A" after upper-casing. A 20-byte SHA-1 digest yields 40 characters.
     */
    private static String toHex(byte[] buffer) {
        StringBuilder sb = new StringBuilder();
        String s;
        for (int i = 0; i < buffer.length; i++) {
            s = Integer.toHexString(buffer[i] & 0xFF);
            sb.append(s.length() == 1 ? "0" + s : s);
        }
        return sb.toString().toUpperCase(Locale.CHINA);
    }

    private static String getAndroidId(Context context) {
        try {
            return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
        return "";
    }

    public static String getDeviceId(Context context) {

        StringBuilder sbDeviceId = new StringBuilder();

        String androidId = getAndroidId(context);
        String serial = getSerial();
        // Dashes are stripped before joining; getBuildUuid returns either a UUID string or an
        // empty string, so replace always has a non-null target.
        String buildUuid = getBuildUuid().replace("-", "");

        if (androidId != null && androidId.length() > 0) {
            sbDeviceId.append(androidId).append("|");
        }

        if (serial != null && serial.length() > 0) {
            sbDeviceId.append(serial).append("|");
        }

        if (buildUuid != null && buildUuid.length() > 0) {
            sbDeviceId.append(buildUuid);
        }

        if (sbDeviceId.length() > 0) {
            try {
                byte[] hash = sha1(sbDeviceId.toString());
                String sha1 = toHex(hash);
                if (sha1 != null && sha1.length() > 0) {
                    return sha1;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Reached when every source was empty or hashing produced nothing: sha1 returns zero bytes
        // on failure, which toHex turns into an empty string.
        return UUID.randomUUID().toString().replace("-", "");

    }

    private static String getBuildUuid() {
        try {
            // 由 Build 各字段长度拼出伪设备号
            String m_szDevIDShort = "3883756" +
                    Build.BOARD.length() % 10 + Build.BRAND.length() % 10 +
                    Build.DEVICE.length() % 10 + Build.HARDWARE.length() % 10 +
                    Build.ID.length() % 10 + Build.MODEL.length() % 10 +
                    Build.PRODUCT.length() % 10 + Build.SERIAL.length() % 10;
            return new UUID(m_szDevIDShort.hashCode(), Build.SERIAL.hashCode()).toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }


    private static byte[] sha1(String data) {
        try {
            MessageDigest md = MessageDigest.getInstance("SHA1");
            md.reset();
            md.update(data.getBytes("UTF-8"));
            return md.digest();
        } catch (Exception e) {
            return "".getBytes();
        }
    }

    private static String getSerial() {
        try {
            return android.os.Build.SERIAL;
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }

        return "";
    }

}
