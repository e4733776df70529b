package io.heart.http;

/**
 * Supplies base URLs to RetrofitFactory; type selects the server (API, upload, H5...).
 */
public interface IHost {

    String getBaseServerUrl(int type);
}
