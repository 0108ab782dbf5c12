/*
 * Checked exception for the InvalidUserCategory fault: a fault bean handed to a constructor is
 * kept and returned by getFaultInfo, which the JAX-WS runtime reads to build the SOAP fault
 * detail.
 */
package org.welvelix.services.wsrp1.intf;

import javax.xml.ws.WebFault;

import org.welvelix.services.wsrp1.type.WS1InvalidUserCategoryFault;

/**
 * The runtime uses this name and namespace to map a received fault detail to this exception.
 */
@WebFault(name = "InvalidUserCategory", targetNamespace = "urn:oasis:names:tc:wsrp:v1:types")
public class WS1InvalidUserCategory extends Exception {

    /**
     * Java type that goes as soapenv:Fault detail element.
     * 
     */
    private WS1InvalidUserCategoryFault invalidUserCategory;
    /**
     * Changing this value breaks reading instances serialized with the current one.
     */
    public static final long           serialVersionUID = 20090803142135L;

    public WS1InvalidUserCategory() {
        super();
    }

    public WS1InvalidUserCategory(String message) {
        super(message);
    }

    public WS1InvalidUserCategory(String message, Throwable cause) {
        super(message, cause);
    }

    public WS1InvalidUserCategory(String message, WS1InvalidUserCategoryFault faultInfo) {
        super(message);
        this.invalidUserCategory = faultInfo;
    }

    public WS1InvalidUserCategory(String message,
                                  WS1InvalidUserCategoryFault faultInfo,
                                  Throwable cause) {
        super(message, cause);
        this.invalidUserCategory = faultInfo;
    }

    /**
     * 
     * @return returns fault bean:
     *         org.welvelix.services.wsrp1.type.WS1InvalidUserCategoryFault
     */
    public WS1InvalidUserCategoryFault getFaultInfo() {
        // Null for the constructors without faultInfo.
        return invalidUserCategory;
    }

}
