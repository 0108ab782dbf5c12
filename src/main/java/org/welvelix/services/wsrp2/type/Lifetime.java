/*
 * Holds a lifetime as two required timestamps, current time and termination time, then an optional
 * refresh duration, written in that order. The setters store whatever they are given, including
 * null, and nothing checks that termination follows the current time.
 */
package org.welvelix.services.wsrp2.type;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.Duration;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Binds Lifetime of the WSRP v2 types.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Lifetime", propOrder = {"currentTime", "terminationTime", "refreshDuration"})
public class Lifetime {
    @XmlElement(required = true)
    protected XMLGregorianCalendar currentTime;
    @XmlElement(required = true)
    protected XMLGregorianCalendar terminationTime;
    // Optional; a javax.xml.datatype Duration of one hour, for example, is written in XML duration
    // form as PT1H.
    protected Duration refreshDuration;

    public XMLGregorianCalendar getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(XMLGregorianCalendar value) {
        currentTime = value;
    }

    public XMLGregorianCalendar getTerminationTime() {
        return terminationTime;
    }

    public void setTerminationTime(XMLGregorianCalendar value) {
        terminationTime = value;
    }

    public Duration getRefreshDuration() {
        return refreshDuration;
    }

    public void setRefreshDuration(Duration value) {
        refreshDuration = value;
    }
}
