package app;

/**
 * The SingPass identity that CommonUtils.saveSingPassParams stores: the id type ("SP" for SingPass)
 * and the id number.
 */
public class ParamValue {
    public String idType;
    public String idNumber;
}
