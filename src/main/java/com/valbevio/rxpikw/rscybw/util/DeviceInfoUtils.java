/*
 * Builds two multi-line texts of label and value pairs. One describes the CPU, read from /proc and
 * /sys files plus the runtime and Build. The other describes the device and its screen, from Build
 * and the display metrics. A file that cannot be read leaves its value unknown or drops its line
 * instead of failing.
 */
package com.valbevio.rxpikw.rscybw.util;

import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.Arrays;

/**
 * Reads the device's CPU and build details.
 */
public class DeviceInfoUtils {

    /**
     * CPU name from /proc/cpuinfo, core count, supported ABIs and the highest clock of core 0.
     */
    public static String getCpuInfo() {
        String name = "未知";
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/cpuinfo"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                int colon = line.indexOf(':');
                // A line with no colon, or one that starts with a colon, gives an empty key that
                // matches nothing.
                String key = colon > 0 ? line.substring(0, colon).trim() : "";
                // The first Hardware or model name line wins, and later lines are not read.
                if (key.equals("Hardware") || key.equals("model name")) {
                    name = line.substring(colon + 1).trim();
                    break;
                }
            }
        } catch (IOException ignored) {
            // Left as unknown when the file cannot be read.
        }
        StringBuilder info = new StringBuilder()
                .append("CPU型号：").append(name)
                .append("\n核心数：").append(Runtime.getRuntime().availableProcessors())
                .append("\n指令集：").append(Arrays.toString(Build.SUPPORTED_ABIS));
        try (BufferedReader reader = new BufferedReader(new FileReader("/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_max_freq"))) {
            // The file holds kilohertz, so 2841600 becomes 2841 MHz. An empty file or a non-number
            // throws, and this line is then left out.
            info.append("\n最高频率：").append(Long.parseLong(reader.readLine().trim()) / 1000).append(" MHz");
        } catch (IOException | RuntimeException ignored) {
            // Some devices do not expose the clock.
        }
        return info.toString();
    }

    /**
     * Brand, model, system version and screen of the device.
     */
    public static String getDeviceAllInfo(Context context) {
        // Width and height come from the current display metrics of the resources.
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return "品牌：" + Build.BRAND
                + "\n制造商：" + Build.MANUFACTURER
                + "\n型号：" + Build.MODEL
                + "\n产品：" + Build.PRODUCT
                + "\n设备：" + Build.DEVICE
                + "\n主板：" + Build.BOARD
                + "\n硬件：" + Build.HARDWARE
                + "\nAndroid版本：" + Build.VERSION.RELEASE
                + "\nSDK版本：" + Build.VERSION.SDK_INT
                + "\n版本号：" + Build.DISPLAY
                + "\n屏幕分辨率：" + metrics.widthPixels + "x" + metrics.heightPixels
                + "\n屏幕密度：" + metrics.densityDpi + " dpi";
    }
}
