/*
 * Each query is assembled by string concatenation for one farm id, with single quotes doubled. The
 * clause from DataManagerUtil.accessDateRangeQuery is appended last, right after the other
 * filters. The type lists group product category names.
 */
package app.sync3

import com.application.dairy.diary.utils.AccessDateRangeData

import com.application.dairy.diary.utils.DataManagerUtil

/**
 * Builds SmartStore smart-SQL strings for treatment and melvomex application lookups.
 */
object TreatmentQueries {

    /**
     * Hormones and Metabolic Treatments also appear in DRENCH_TYPES, and Metabolic Treatments
     * appears in TEAT_TREATMENT_TYPES too. The lists overlap rather than split the names.
     */
    val ANIMAL_TREATMENT_TYPES = listOf(
        "Anti-inflammatory Drugs", "Hormones", "Injectable Antibiotics",
        "Intra-uterine Antibiotics", "Mastitis Antibiotics", "Metabolic Treatments",
        "Natural/Homeopathic Remedies", "Teat Salves/Ointments", "Teat Sprays",
        "Topical Antibiotics"
    )

    val DRY_COW_TYPES = listOf("Dry Cow", "Internal Teat Sealants")

    val DRENCH_TYPES = listOf("Drenches", "Vaccines", "Vitamins/Minerals", "Hormones", "Metabolic Treatments")

    val TEAT_TREATMENT_TYPES = listOf(
        "Teat Salves/Ointments", "Teat Sprays", "Natural/Homeopathic Remedies",
        "Vitamins/Minerals", "Metabolic Treatments"
    )

    fun buildTreatmentQuery(
        farmId: String,
        dateRanges: List<AccessDateRangeData>,
        recordType: String = "General",
        useLocalDateTime: Boolean = false
    ): String {
        // General is compared by equality. Any other value is placed as it stands after IN, so the
        // caller passes a parenthesized quoted list such as ('Drench','Vaccine').
        val recordTypeFilter = if (recordType == "General") {
            """AND at.{Animal_Treatment__c:RecordType.Name} = '$recordType' """
        } else {
            "AND at.{Animal_Treatment__c:RecordType.Name} IN $recordType\n "
        }
        // Left joins keep treatments that have no dose or diagnosis, with those columns null. A
        // treatment with several matching doses yields one row per dose, matched by parent GUID or
        // by treatment Id. Only treatments that are active, not locally deleted and have an
        // External GUID are returned.
        return "SELECT at.{Animal_Treatment__c:_soup}, " +
            "td.{Treatment_Dose__c:_soup}, " +
            "dg.{Diagnosis__c:_soup} " +
            "FROM {Animal_Treatment__c} at " +
            "LEFT JOIN {Diagnosis__c} dg ON at.{Animal_Treatment__c:Parent_GUID__c} = dg.{Diagnosis__c:External_GUID__c} " +
            "LEFT JOIN {Treatment_Dose__c} td ON (at.{Animal_Treatment__c:External_GUID__c} = td.{Treatment_Dose__c:Parent_GUID__c} OR at.{Animal_Treatment__c:Id} = td.{Treatment_Dose__c:Treatment_ID__c}) " +
            "WHERE at.{Animal_Treatment__c:Farm__r.Aspire_ID__c} = '${farmId.replace("'", "''")}' " +
            recordTypeFilter +
            "AND at.{Animal_Treatment__c:Active__c} = 'true' and at.{Animal_Treatment__c:External_GUID__c} IS NOT NULL " +
            "AND (at.{Animal_Treatment__c:__locally_deleted__} = 'false' OR at.{Animal_Treatment__c:__locally_deleted__} IS NULL) " +
            DataManagerUtil.accessDateRangeQuery(
                "at.{Animal_Treatment__c:Treatment_Start_Date_Time__c}",
                dateRanges, useLocalDateTime
            )
    }

    /**
     * Applications are kept when Active is not 'false' or is null, and when they are not locally
     * deleted. Products and blocks are linked either by Id or by External GUID.
     */
    fun buildApplicationQuery(farmId: String, dateRanges: List<AccessDateRangeData>): String {
        // One application can yield a row for each product and block combination. A block link
        // counts only when its Active is set and not 'false' and it is not locally deleted;
        // otherwise the ab and bc columns are null. The date filter uses Application_Date_Time__c
        // and falls back to Date__c when that is null.
        return "SELECT aa.{Melvomex_Application__c:_soup}, " +
            "pa.{Product_Application__c:_soup}," +
            "ap.{Agricultural_Product__c:_soup}, " +
            "ab.{Application_to_Block__c:_soup}," +
            "bc.{Block__c:_soup} " +
            "FROM {Melvomex_Application__c} aa " +
            "LEFT JOIN {Product_Application__c} pa ON (pa.{Product_Application__c:Agricultural_Application__c} = aa.{Melvomex_Application__c:Id} or pa.{Product_Application__c:Agricultural_Application__r.External_GUID__c} = aa.{Melvomex_Application__c:External_GUID__c}) " +
            "LEFT JOIN {Agricultural_Product__c} ap ON  (pa.{Product_Application__c:Agricultural_Product__c} = ap.{Agricultural_Product__c:Id} or pa.{Product_Application__c:Agricultural_Product__r.External_GUID__c} = ap.{Agricultural_Product__c:External_GUID__c}) " +
            "LEFT JOIN {Application_to_Block__c} ab ON ((ab.{Application_to_Block__c:Product_Application__c} = aa.{Melvomex_Application__c:Id} or ab.{Application_to_Block__c:Product_Application__r.External_GUID__c} = aa.{Melvomex_Application__c:External_GUID__c}) and (ab.{Application_to_Block__c:__locally_deleted__}='false' OR ab.{Application_to_Block__c:__locally_deleted__} IS NULL)) AND ab.{Application_to_Block__c:Active__c} != 'false' " +
            "LEFT JOIN {Block__c} bc ON  (ab.{Application_to_Block__c:Block__r.External_GUID__c} = bc.{Block__c:External_GUID__c} or ab.{Application_to_Block__c:Block__c} = bc.{Block__c:Id}) " +
            "where aa.{Melvomex_Application__c:Farm__r.Aspire_ID__c} = '${farmId.replace("'", "''")}' " +
            "and (aa.{Melvomex_Application__c:__locally_deleted__}='false' OR aa.{Melvomex_Application__c:__locally_deleted__} IS NULL) " +
            "and (aa.{Melvomex_Application__c:Active__c} != 'false' OR aa.{Melvomex_Application__c:Active__c} IS NULL) " +
            DataManagerUtil.accessDateRangeQuery(
                "IFNULL(aa.{Melvomex_Application__c:Application_Date_Time__c}, aa.{Melvomex_Application__c:Date__c})",
                dateRanges,
                false
            )
    }
}
