/*
 * Business interface the tests use to store credentials and fetch them back by a string.
 */
package session;

import entity.UserCredential;

public interface SInterface {
    void m1();
    void persist(UserCredential s);
    UserCredential query(String q);
}
