package org.welvelix.services.wsrp2.type;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Binds ReturnAny of the WSRP v2 types.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ReturnAny", propOrder = {"extensions"})
public class ReturnAny {
    protected List<Extension> extensions;

    /**
     * The live list of the extensions: changes to it are changes to this object.
     */
    public List<Extension> getExtensions() {
        if (extensions == null) {
            extensions = new ArrayList<Extension>();
        }
        return extensions;
    }
}
