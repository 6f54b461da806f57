/*
 * JPA entity pairing a user name with its password.
 */
package entity;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.Id;

@Entity
public class UserCredential implements Serializable {

	/**
	 * The name is the primary key, so each stored name must be unique.
	 */
	@Id
	String name;
	String password;

	public UserCredential() {
	}

	public UserCredential(String name, String password) {
		this.name = name;
		this.password = password;
	}

	public String getPassword() {
		return password;
	}
}
