/*
 * Marker event posted through MyRxBus; it carries no data.
 */
package com.seltazo.hxz.core.rxbus;

public class SearchDeleteEvent {
}
