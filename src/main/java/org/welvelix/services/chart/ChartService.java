package org.welvelix.services.chart;

import java.awt.image.BufferedImage;

/**
 * Renders charts described by a Chart configuration as BufferedImage objects, directly or through
 * a string chart ID. Every method declares Exception, so callers must handle it.
 */
public interface ChartService
{
   /**
    * @param configuration a chart configuration represented as {@link Chart} object
    * @return a {@link BufferedImage} object of the chart 
    * @throws Exception
    */
   BufferedImage createChart(Chart configuration) throws Exception;
   
   /**
    * @param configuration a chart configuration represented as {@link Chart} object
    * @return a string ID of the chart
    * @throws Exception
    */
   String getChartID(Chart configuration) throws Exception;
   
   /**
    * @param chartID a string ID of the chart
    * @return a {@link BufferedImage} object of the chart
    * @throws Exception
    */
   BufferedImage getChartByID(String chartID) throws Exception;
   
}
