package com.melbetia.dorratra.model.CustomTempModel;

/**
 * Bound from the template JSON; no field of it is read.
 */
public class FreeformSimulatedSizeMetrics {

}
