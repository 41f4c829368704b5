/*
 * Stand-in for the ad SDK's ad listener (the SDK is not served and not rebuilt).
 */
package com.obraren.sceneadsdk.adcore.core;

public interface IAdListener {
}
