/*
 * Detects shakes with the accelerometer. Construction gets the sensor service and registers at
 * once, and stop unregisters. Each reading that arrives at least 70 ms after the last accepted one
 * is compared with that reading. The size of the change, divided by the elapsed milliseconds and
 * multiplied by 10000, is the speed; a speed of 3000 or more calls the registered OnShakeListener.
 */
package com.ralnozo.fans.view;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * 摇一摇：创建即开始监听，加速度传感器两次读数的变化速度超过阈值就回调 onShake
 */
public class ShakeListener implements SensorEventListener {
    private static final int SPEED_SHRESHOLD = 3000;
    private static final int UPTATE_INTERVAL_TIME = 70;
    private final SensorManager sensorManager;
    private OnShakeListener onShakeListener;
    private float lastX, lastY, lastZ;
    private long lastUpdateTime;

    public ShakeListener(Context context) {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        start();
    }

    public void start() {
        if (sensorManager == null) return;
        Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        if (sensor != null) sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME);
    }

    public void stop() {
        if (sensorManager != null) sensorManager.unregisterListener(this);
    }

    public void setOnShakeListener(OnShakeListener listener) {
        onShakeListener = listener;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        long now = System.currentTimeMillis();
        long timeInterval = now - lastUpdateTime;
        // Readings closer than 70 ms to the last accepted one are dropped without updating the
        // stored values, so each change is measured across at least 70 ms.
        if (timeInterval < UPTATE_INTERVAL_TIME) return;
        lastUpdateTime = now;
        float x = event.values[0], y = event.values[1], z = event.values[2];
        float dx = x - lastX, dy = y - lastY, dz = z - lastZ;
        lastX = x;
        lastY = y;
        lastZ = z;
        // Example: a combined change of 21 over 70 ms gives 21 / 70 * 10000 = 3000, exactly the
        // threshold. The first reading is compared with zeros over an interval counted from time
        // 0, so it gives a tiny speed.
        double speed = Math.sqrt(dx * dx + dy * dy + dz * dz) / timeInterval * 10000;
        if (speed >= SPEED_SHRESHOLD && onShakeListener != null) onShakeListener.onShake();
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    public interface OnShakeListener {
        void onShake();
    }
}
