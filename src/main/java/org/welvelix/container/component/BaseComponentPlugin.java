package org.welvelix.container.component;

/**
 * Base class of the component plug-ins.
 */
public abstract class BaseComponentPlugin implements ComponentPlugin
{
}
