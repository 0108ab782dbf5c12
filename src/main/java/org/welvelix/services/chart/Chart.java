package org.welvelix.services.chart;

/**
 * A chart configuration, handed to {@link ChartService}.
 */
public class Chart
{
}
