/*
 * Stand-in for the ad SDK's ad worker parameters (the SDK is not served and not rebuilt).
 */
package com.obraren.sceneadsdk.adcore.core;

public class AdWorkerParams {
}
