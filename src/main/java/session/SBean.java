/*
 * Stateless remote EJB that stores UserCredential entities through a container-injected
 * EntityManager and finds one by its name attribute with a parameterized criteria query; m1 only
 * prints trace lines.
 */
package session;

import entity.UserCredential;

import java.util.List;

import javax.ejb.Remote;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.TypedQuery;
import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.Root;

/**
 * Session Bean implementation class SBean
 */

@Stateless
@Remote(SInterface.class)
public class SBean implements SInterface {

	/**
	 * The container injects this from the persistence unit named "em".
	 */
	@PersistenceContext(unitName="em")
	EntityManager em;
	
    public void m1() {
        System.out.println("In method m1");
        System.out.println("Exiting m1");
    }
    
    public void persist(UserCredential s)
    {
    	em.persist(s);
    }

    
    public UserCredential query(String q)
    {
    	CriteriaBuilder qbuilder = em.getCriteriaBuilder();
    	CriteriaQuery<UserCredential> cquery = qbuilder.createQuery(UserCredential.class);
    	
    	Root<UserCredential> root = cquery.from(UserCredential.class);
    	
    	// The name is bound as a named parameter, so q is passed as a value rather than pasted
    	// into the query text.
    	cquery.where(qbuilder.equal(root.get("name"), qbuilder.parameter(String.class, "name")));
    	
    	TypedQuery<UserCredential> tquery = em.createQuery(cquery);
    	
    	tquery.setParameter("name", q);
    	
    	List<UserCredential> res = tquery.getResultList();
    	
    	// No match returns null; with several matches only the first is returned, in no set order.
    	return res.isEmpty() ? null : res.get(0);
    }
}
