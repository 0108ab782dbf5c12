package org.welvelix.container.component;

/**
 * A plug-in that the container creates from a component's configuration and hands to the
 * component's set-method.
 */
public interface ComponentPlugin
{
}
