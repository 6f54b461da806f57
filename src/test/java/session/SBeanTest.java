/*
 * Exercises the session bean in an embedded EJB container created once for the class, so all tests
 * share its data and use distinct names.
 */
package session;

import static org.junit.Assert.*;

import entity.UserCredential;
import java.io.*;
import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.embeddable.EJBContainer;
import org.junit.*;

public class SBeanTest {
	static EJBContainer container = EJBContainer.createEJBContainer();
	@EJB SInterface bean;

	@Before
	public void inject() throws Exception {
		// Binding this object under "inject" makes the container fill the @EJB field before each
		// test.
		container.getContext().bind("inject", this);
	}

	@Test
	public void m1PrintsTrace() {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream old = System.out;
		// Capture stdout so m1's trace can be checked; the finally block restores it even if m1
		// throws.
		System.setOut(new PrintStream(out, true));
		try {
			bean.m1();
		} finally {
			System.setOut(old);
		}
		assertTrue(out.toString().matches("(?s).*In method m1\\R.*Exiting m1\\R.*"));
	}

	@Test
	public void persistThenQueryByName() {
		bean.persist(new UserCredential("ann", "a1"));
		bean.persist(new UserCredential("bob", "b2"));
		assertEquals("a1", bean.query("ann").getPassword());
		assertEquals("b2", bean.query("bob").getPassword());
		assertNull(bean.query("nobody"));
	}

	@Test(expected = EJBException.class)
	public void persistRefusesTakenName() {
		bean.persist(new UserCredential("cy", "c1"));
		// Same primary key as the previous line, so the container raises EJBException.
		bean.persist(new UserCredential("cy", "c2"));
	}
}
