/*
 * Represents a user identity as a pair of names, R and V, and answers permission questions about
 * it. When both names are equal the identity is real and most role checks pass or are settled by
 * site-wide tables keyed by R. When they differ, the Associate record found by the pair decides
 * each right. Every check reads the database on each call and nothing is cached.
 */
package tea.entity;

import java.io.Serializable;
import java.sql.SQLException;

import tea.entity.member.Associate;
import tea.entity.member.Profile;
import tea.entity.node.AccessMember;
import tea.entity.site.GrantAccess;
import tea.entity.site.License;
import tea.entity.site.Manager;
import tea.entity.site.Organizer;
import tea.entity.site.Subscriber;

public class RV implements Serializable
{
    public static final RV ANONYMITY=new RV("<ANONYMITY>"); //虚拟的匿名用户
    public static final RV SYS=new RV("<SYSTEM>");        //虚拟的系统用户
    public static final RV DEFAULT=new RV("<DEFAULT>");    //虚拟的系统默认用户


    /**
     * Prints a real identity as one name and any other as "R/V", the same form the one-argument
     * constructor splits apart again.
     */
    public String toString()
    {
        if(_strR.equals(_strV))
            return _strR;

        return _strR + "/" + _strV;
    }


    public String _strR;    //R用户
    public String _strV;    //V用户

    public RV(String strR,String strV)
    {
        _strR=strR;
        _strV=strV;
    }

    /**
     * Splits at the first slash: "a/b" gives R "a" and V "b", "a/b/c" gives R "a" and V "b/c", and
     * a string without a slash gives a real identity with both parts equal.
     */
    public RV(String str)
    {
        int i=str.indexOf("/");
        if(i!=-1)
        {
            _strR=str.substring(0,i);
            _strV=str.substring(i+1);
        }
        else
            _strR=_strV=str;
    }

    /**
     * A real identity passes outright, otherwise the Associate flag for the pair decides;
     * isPurchaser, isAccountant, isAdManager and isHR follow the same rule.
     */
    public boolean isSupport() throws SQLException
    {
        return isReal() || Associate.find(_strR,_strV).isSupport();
    }

    /**
     * Only a real identity can match, and only when its R name equals the web master named in the
     * license.
     */
    public boolean isWebMaster() throws SQLException
    {
        return isReal() && _strR.equals(License.getInstance().getWebMaster());
    }


    /**
     * The manager entry is looked up by R alone, but a pair that is not real is refused even when
     * R is a manager.
     */
    public boolean isManager(String community) throws SQLException
    {
        return Manager.isManager(community,_strR) && isReal();
    }


    public boolean isGrantAccess(String community) throws SQLException
    {
        return GrantAccess.isGrantAccess(community,_strR) && isReal();
    }


    public boolean isPurchaser() throws SQLException
    {
        return isReal() || Associate.find(_strR,_strV).isPurchaser();
    }

    public boolean isAccountant() throws SQLException
    {
        return isReal() || Associate.find(_strR,_strV).isAccountant();
    }

    /**
     * Real identities are checked against Profile by name, other pairs against Associate.
     */
    public boolean isExisted() throws SQLException
    {
        if(isReal())
            return Profile.isExisted(_strR);
        else
            return Associate.isExisted(this);
    }

        public boolean equals(RV p)
        {
            if(p==null)
                return false;
            return _strR.equals(p._strR) && _strV.equals(p._strV);
        }

    /**
     * Needs the organizer entry for R in the community and, for a pair that is not real, also the
     * organizer flag on its Associate record.
     */
    public boolean isOrganizer(String community) throws SQLException
    {
        return Organizer.isOrganizer(community,_strR) && (isReal() || Associate.find(_strR,_strV).isOrganizer());
    }

    /**
     * Counts only while the subscription term lies in the future; a null term means not
     * subscribed.
     */
    public boolean isSubscriber(String community) throws SQLException
    {
        Subscriber subs=Subscriber.find(community,this);
        return subs.getTerm()!=null && subs.getTerm().getTime()>System.currentTimeMillis();
    }

    /**
     * The node's access entry is looked up by V, unlike the other checks, which key on R.
     */
    public boolean isProvider(int node,int serialId) throws SQLException
    {
        return AccessMember.find(node,_strV).isProvider(serialId) && (isReal() || Associate.find(_strR,_strV).isProvider(serialId));
    }

    public boolean isAdManager() throws SQLException
    {
        return isReal() || Associate.find(_strR,_strV).isAdManager();
    }

    public boolean isReal() throws SQLException
    {
        return _strR.equals(_strV);
    }

    public boolean isHR() throws SQLException
    {
        return isReal() || Associate.find(_strR,_strV).isHR();
    }
}
