package org.welvelix.services.wsrp2.type;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Binds UserContext of the WSRP v2 types.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UserContext", propOrder = {"userContextKey", "userCategories"})
public class UserContext {
    @XmlElement(required = true)
    protected String userContextKey;
    protected List<String> userCategories;

    public String getUserContextKey() {
        return userContextKey;
    }

    public void setUserContextKey(String value) {
        userContextKey = value;
    }

    /**
     * The live list of the userCategories: changes to it are changes to this object.
     */
    public List<String> getUserCategories() {
        if (userCategories == null) {
            userCategories = new ArrayList<String>();
        }
        return userCategories;
    }
}
