package io.heart.kit.base.adapter;

/**
 * Placeholder item type of the item_single_type layout, which shows no fields of its item.
 */
public class DummyBean {
}
