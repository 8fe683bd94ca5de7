package com.sylenor.engineeringmanager.base.bean;

import java.io.Serializable;

/**
 * Base of the beans that travel in Intents and Bundles.
 */
public class DataModel implements Serializable {

    private static final long serialVersionUID = 1L;
}
