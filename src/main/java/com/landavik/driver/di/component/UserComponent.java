/*
 * Component type that only inherits UserGraph's injection and accessor methods.
 */
package com.landavik.driver.di.component;

public interface UserComponent extends UserGraph{
}
