/*
 * Turns the phone's flashlight on and off and tracks its state in status, so open and close do
 * nothing when the light is already in that state. On Android 6 and later it sets torch mode on
 * camera id "0" through CameraManager. On older versions it opens the legacy Camera, sets torch
 * flash mode and starts a preview, and keeps that Camera until close releases it. converse
 * switches between the two states.
 */
package com.syvolin.babylearning.BabyLearningUtils;

import android.content.Context;
import android.content.pm.FeatureInfo;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;
import android.os.Build;

public class FlashUtils {

    private Camera mCamera = null;
    private Context context;
    private CameraManager manager;
    private boolean status = false;//灯状态(开关)

    public FlashUtils(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The manager is fetched on Android 5 and later but used only on Android 6 and later,
            // where setTorchMode exists.
            manager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        }
        this.context = context;
    }

    // 打开手电筒
    public void open() {
        if (status) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                String id = "0";// 后置摄像头的Id
                manager.setTorchMode(id, true);//打开闪光灯
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            PackageManager pm = context.getPackageManager();
            FeatureInfo[] features = pm.getSystemAvailableFeatures();
            // The camera is opened only when the system lists the flash feature; mCamera is reused
            // if an earlier open left it set.
            for (FeatureInfo f : features) {
                if (PackageManager.FEATURE_CAMERA_FLASH.equals(f.name)) { //判断设备是否支持闪光灯
                    if (null == mCamera) {
                        mCamera = Camera.open();
                    }
                    Camera.Parameters parameters = mCamera.getParameters();
                    parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                    mCamera.setParameters(parameters);
                    mCamera.startPreview();
                }
            }
        }
        status = true;
    }

    // 关闭手电筒
    public void close() {
        if (!status) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                String id = "0";// 后置摄像头的Id
                manager.setTorchMode(id, false);//关闭闪光灯
            } catch (CameraAccessException e) {
                e.printStackTrace();
            }
        } else {
            // Releasing frees the camera for other users, and mCamera is cleared so the next open
            // creates a new one.
            if (null != mCamera) {
                mCamera.stopPreview();
                mCamera.release();
                mCamera = null;
            }
        }
        status = false;
    }

    public void converse() {
        if (status)
            close();
        else
            open();
    }

    public boolean getState() {
        return status;
    }
}
