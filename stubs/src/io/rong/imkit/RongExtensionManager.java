/*
 * Small local replacement of RongCloud IMKit/IMLib 2.x: the registered extension modules (the
 * kit's DefaultExtensionModule first, until the app replaces it).
 */
package io.rong.imkit;

import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class RongExtensionManager {
    private static final RongExtensionManager INSTANCE = new RongExtensionManager();
    private final List<IExtensionModule> modules = new CopyOnWriteArrayList<>();
    private String appKey;

    private RongExtensionManager() {
    }

    public static RongExtensionManager getInstance() {
        return INSTANCE;
    }

    public static void init(Context context, String appKey) {
        INSTANCE.appKey = appKey;
        boolean hasDefault = false;
        for (IExtensionModule module : INSTANCE.modules) {
            hasDefault |= module instanceof DefaultExtensionModule;
        }
        if (!hasDefault) {
            INSTANCE.modules.add(0, new DefaultExtensionModule(context));
        }
        for (IExtensionModule module : INSTANCE.modules) {
            module.onInit(appKey);
        }
    }

    public List<IExtensionModule> getExtensionModules() {
        return modules;
    }

    public void registerExtensionModule(IExtensionModule module) {
        if (module == null || modules.contains(module)) {
            return;
        }
        modules.add(module);
        if (appKey != null) {
            module.onInit(appKey);
        }
    }

    public void unregisterExtensionModule(IExtensionModule module) {
        modules.remove(module);
    }
}
