/*
 * Holds one Information under the key information; null if the answer lacks it.
 */
package model.result;

import model.Information;

public class InformationSingleResult {
    private Information information;

    public Information getInformation() {
        return information;
    }

    public void setInformation(Information information) {
        this.information = information;
    }
}
