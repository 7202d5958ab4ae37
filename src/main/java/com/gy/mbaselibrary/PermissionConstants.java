/*
 * Integer request codes that BaseActivity and BaseFragment compare against in requestPermission
 * and onActivityResult to pick which permissions to ask for.
 */
package com.gy.mbaselibrary;

public class PermissionConstants {
    /**
     * 读写存储
     */
    public static final int READANDWRITE = 1100;
    /**
     * 定位服务
     */
    public static final int LOCATION = 1102;
    /**
     * 存储读写
     */
    public static final int READANDWRITE_IN = 1103;
    /**
     * Camera
     */
    public static final int CAMERA = 1101 ;

}
