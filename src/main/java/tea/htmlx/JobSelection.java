/*
 * Emits two empty drop-downs named strName+"mc" and strName+"c", plus external scripts and an
 * inline script that fill them as a main occupation list and a dependent sub-list.
 */
package tea.htmlx;

import tea.html.DropDown;

public class JobSelection
{
    String strName;
    
    public JobSelection(String strName)
    {
        this.strName = strName;
    }
    
    public String toString()
    {
        String strMainCareer = strName+"mc";
        String strCareer = strName+"c";
        
        // The inline script comes after the drop-downs so that document.all can find them. The
        // change handler refreshes the sub-list and re-runs the valNowCareer validator when it
        // exists. The final loop selects the sub-list option whose value is empty.
        return "<script language=\"javascript\" src=\"/JScripts/AreaCityDataCN.js\"></script>" +
        "<script language=\"javascript\" src=\"/JScripts/AreaCityScipt.js\"></script>"+
        
        new DropDown(strMainCareer,"").toString()+
        new DropDown(strCareer,"").toString()+
        "<script>"+
        "var NowMainCareerObj = document.all['"+strMainCareer+"'];"+
		"var NowCareerObj=document.all['"+strCareer+"'];"+
		"var NowCareerValidatorObj=document.all['valNowCareer'];"+
		"if(typeof(NowMainCareerObj)==\"object\") NowMainCareerObj.onchange=function()"+
		"{"+
		"   onChangeNowOccupation(NowMainCareerObj,NowCareerObj);"+
		"   if(NowCareerValidatorObj != null)"+
		"       ValidatorValidate(NowCareerValidatorObj);"+
		"};"+
		"if(typeof(NowMainCareerObj)==\"object\" && typeof(NowCareerObj)==\"object\" )"+
		"{"+
		"    InitNowMainOccupation(NowMainCareerObj,NowCareerObj,\"\");"+
		"    for(var i=0;i<NowCareerObj.options.length;i++)"+
		"    {"+
		"      var optiontemp = NowCareerObj.options[i];"+
		"      if(optiontemp.value == \"\")"+
		"        optiontemp.selected = true;"+
		"    }"+
		"}"+
		"</script>";
    }
}
