package io.heart.kit.base;

/**
 * Root of the data layer handed to a BaseViewModel; the data factory of each module extends it.
 */
public class BaseModel {
}
