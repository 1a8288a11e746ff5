// Stand-in for the Play services IAccountAccessor stub.
package clientbase;

public class AccountAccessorStub {
    public static int descriptorCode;
}
