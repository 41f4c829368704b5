/*
 * Builds an ad loader for one ad position, but only when the given source reports the expected
 * source type; otherwise it logs an error and returns null. Building the loader is left to
 * UmengAdLoaderFactory, and each step is logged under a tag made from the position id.
 */
package com.obraren.sceneadsdk.umengcore;

import android.content.Context;

import com.obraren.sceneadsdk.adcore.ad.data.PositionConfigBean;
import com.obraren.sceneadsdk.adcore.ad.loader.AdLoader;
import com.obraren.sceneadsdk.adcore.ad.loader.IAdComponentLoaderGenerator;
import com.obraren.sceneadsdk.adcore.ad.source.AdSource;
import com.obraren.sceneadsdk.adcore.core.AdWorkerParams;
import com.obraren.sceneadsdk.adcore.core.IAdListener;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;
import com.obraren.vipgift.StringDecoder;

import unnamed.UmengAdLoaderFactory;

public class UmengAdLoaderGenerator implements IAdComponentLoaderGenerator {
    @Override
    public AdLoader createLoader(Context context, AdSource source, PositionConfigBean.PositionConfigItem positionConfig, IAdListener adListener, AdWorkerParams params, String positionId) {
        // A null source is turned into an empty type, so the type check below does not throw a
        // null pointer exception.
        String sourceType = source != null ? source.getSourceType() : "";
        // -1 stands for a missing position config; it is only used in the log messages here.
        int adType = positionConfig != null ? positionConfig.getAdType() : -1;
        String logTagPosition =  StringDecoder.decode("") + positionId;
        LogUtils.logi(logTagPosition, StringDecoder.decode("") + sourceType + StringDecoder.decode("") + adType);

        // Any other source type is rejected before the factory is called.
        if(!sourceType.equalsIgnoreCase(StringDecoder.decode(""))){
            LogUtils.loge(logTagPosition, StringDecoder.decode("")+ sourceType + StringDecoder.decode(""));
            return null;
        }

        AdLoader adLoader = UmengAdLoaderFactory.create(context, source, positionConfig, adListener, params, positionId);
        // A null result from the factory is still returned to the caller; it is only logged as a
        // warning that includes the ad type.
        if(adLoader != null){
            LogUtils.logi(logTagPosition, StringDecoder.decode("")+ adLoader.getClass().getSimpleName());
        }else{
            LogUtils.logw(logTagPosition, StringDecoder.decode("")+ adType + StringDecoder.decode(""));
        }
        return adLoader;
    }
}
