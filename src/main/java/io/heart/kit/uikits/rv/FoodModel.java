package io.heart.kit.uikits.rv;

import io.heart.kit.base.adapter.FooterHolder;

/**
 * Placeholder row for a header, footer or empty view; status is one of the FooterHolder.STATUS_*
 * values.
 */
public class FoodModel {
    public int status = FooterHolder.STATUS_EMPTY;
}
