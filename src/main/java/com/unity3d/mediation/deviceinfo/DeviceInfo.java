package com.unity3d.mediation.deviceinfo;

/** The device's information. */
public class DeviceInfo {
}
