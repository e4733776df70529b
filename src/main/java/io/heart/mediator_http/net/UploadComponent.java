/*
 * Carries one public list of strings for local photos and has no behaviour of its own.
 */
package io.heart.mediator_http.net;

import java.util.List;

public class UploadComponent {
    public List<String> globalLocalPhotos;
}
