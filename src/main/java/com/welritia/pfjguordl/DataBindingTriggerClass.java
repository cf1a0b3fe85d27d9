package com.welritia.pfjguordl;

/**
 * Declares no fields or methods, so it serves only as a type.
 */
public class DataBindingTriggerClass {
}
