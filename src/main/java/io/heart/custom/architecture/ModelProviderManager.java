/*
 * Process-wide registry of view models keyed by string. The map is static and is created on the
 * first putModel, so lookups before that return null and the size is 0; putting an existing key
 * replaces the old model.
 */
package io.heart.custom.architecture;

import io.heart.kit.base.BaseViewModel;

import java.util.HashMap;

public class ModelProviderManager {
    public static HashMap<String, BaseViewModel> modelMap;

    public static ModelProviderManager instance;

    /**
     * Created lazily on the first call; the map it manages is static, so every instance shares it.
     */
    public static ModelProviderManager getModelManager() {
        if (instance == null) instance = new ModelProviderManager();
        return instance;
    }

    public void putModel(String key, BaseViewModel model) {
        if (modelMap == null) modelMap = new HashMap<String, BaseViewModel>();
        modelMap.put(key, model);
    }

    public void removeModel(String key) {
        if (modelMap != null) modelMap.remove(key);
    }

    public BaseViewModel getModel(String key) {
        return modelMap == null ? null : modelMap.get(key);
    }

    public int getModelSize() {
        return modelMap == null ? 0 : modelMap.size();
    }

    public void clearModel() {
        if (modelMap != null) {
            modelMap.clear();
        }
    }

}
