package io.heart.mediator_http.app;

import io.heart.mediator_http.net.HttpDataSourceImpl;
import io.heart.mediator_http.net.LocalDataSourceImpl;

/**
 * Wires the shared data factory to the real HTTP and local sources.
 */
public class Injection {

    public static BaseDataFactory provideBaseDataFactory() {
        return BaseDataFactory.getInstance(HttpDataSourceImpl.getInstance(), LocalDataSourceImpl.getInstance());
    }
}
