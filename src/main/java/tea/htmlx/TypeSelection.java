/*
 * Builds a "type" drop-down of the node types a community's license allows, plus type aliases
 * whose base type the license lists. Fixed options come first, then license entries and aliases
 * read from the database, and the list is sorted before rendering.
 */
package tea.htmlx;

import java.sql.SQLException;
import java.util.Enumeration;

import tea.entity.node.Node;
import tea.entity.site.CLicense;
import tea.entity.site.Dynamic;
import tea.entity.site.TypeAlias;
import tea.html.DropDown;

/**
 * 栏目选择
 * 
 * import tea.htmlx.TypeSelection;
 */
public class TypeSelection extends HtmlX {
	String community;
	int type;
	boolean noAllTypes;
		
	public TypeSelection(String community,int language,int type){
		this(community,language,type,false);
	}
	
	public TypeSelection(String community,int language,int type,boolean noAllTypes){
		super(language);
		this.community=community;
		this.type=type;
		this.noAllTypes=noAllTypes;
	}

	public String toString() {
		DropDown dropDown=new DropDown("type",type);
	// 255 is the value of the all-types choice; noAllTypes omits it.
	if (!noAllTypes) dropDown.addOption(255,getString("AllTypes"));
		dropDown.addOption(0,getString(Node.NODE_TYPE[0]));
		dropDown.addOption(1,getString(Node.NODE_TYPE[1]));
		try {
			CLicense license=CLicense.find(community);
			String types=license.getType();
			String[] tokens=types.split("/");
			// tokens[0], the text before the first slash, is skipped; values below 1024 index
			// Node.NODE_TYPE, larger ones name Dynamic types, shown only if they exist.
			for (int i=1;i< tokens.length;i++) {
				int value=Integer.parseInt(tokens[i]);
				if (value<1024) dropDown.addOption(value,getString(Node.NODE_TYPE[value])); else{
					Dynamic dynamic=Dynamic.find(value);
					if (dynamic.isExists()) dropDown.addOption(value,dynamic.getName(_nLanguage));
				}
			}
			Enumeration enu=TypeAlias.find();
			while (enu.hasMoreElements()){
				int value=((Integer)enu.nextElement()).intValue();
				TypeAlias typeAlias=TypeAlias.find(value);
				// Wrapping the type in slashes keeps type 2 from matching "/12/".
				if (typeAlias.isExists() && types.indexOf("/"+typeAlias.getType()+"/")!=-1)	dropDown.addOption(value,typeAlias.getName(_nLanguage));
			} 
		} catch (SQLException ex){
			// On a database error the options added so far are still rendered.
			ex.printStackTrace();
		}
		dropDown.sort();
		return dropDown.toString();
	}
}
