/*
 * Builds one pair of int lookup tables for each ShardManager operation: one for its args struct's
 * _Fields enum and one for its result struct's. Each table has one slot per enum constant and is
 * indexed by a constant's ordinal(). It holds a small positive number for each constant mapped
 * here and 0 for every other slot. All tables are filled by the field initializer and the single
 * static block when the class is first initialized, and no code here writes them afterwards, so a
 * reader just indexes by ordinal(). Each write is guarded, so a constant that cannot be resolved
 * at run time leaves its slot at 0 instead of stopping class initialization.
 */
package com.twitter.gizzard.thrift;

// Maps the ordinal of each ShardManager argument/result _Fields constant to its switch case index.
class ShardManagerFieldMaps {
    /**
     * These blank static finals have no initializer, so Java requires the static block to assign
     * each one exactly once before the class finishes initializing. An unconditional assignment
     * satisfies that rule; an assignment made only inside a try would not.
     */
    static final int[] CREATE_SHARD_ARGS_FIELDS;
    /**
     * Where a result table maps both SUCCESS and EX, SUCCESS takes 1 and EX takes 2. The stored
     * numbers count the constants mapped in that one array, starting at 1, and are independent of
     * the ordinals used as indexes.
     */
    static final int[] CREATE_SHARD_RESULT_FIELDS;
    static final int[] FIND_SHARD_ARGS_FIELDS;
    static final int[] FIND_SHARD_RESULT_FIELDS;
    static final int[] GET_SHARD_ARGS_FIELDS;
    static final int[] GET_SHARD_RESULT_FIELDS;
    static final int[] UPDATE_SHARD_ARGS_FIELDS;
    static final int[] UPDATE_SHARD_RESULT_FIELDS;
    static final int[] DELETE_SHARD_ARGS_FIELDS;
    static final int[] DELETE_SHARD_RESULT_FIELDS;
    static final int[] ADD_CHILD_SHARD_ARGS_FIELDS;
    static final int[] ADD_CHILD_SHARD_RESULT_FIELDS;
    static final int[] REMOVE_CHILD_SHARD_ARGS_FIELDS;
    static final int[] REMOVE_CHILD_SHARD_RESULT_FIELDS;
    static final int[] REPLACE_CHILD_SHARD_ARGS_FIELDS;
    static final int[] REPLACE_CHILD_SHARD_RESULT_FIELDS;
    static final int[] LIST_SHARD_CHILDREN_ARGS_FIELDS;
    static final int[] LIST_SHARD_CHILDREN_RESULT_FIELDS;
    static final int[] MARK_SHARD_BUSY_ARGS_FIELDS;
    static final int[] MARK_SHARD_BUSY_RESULT_FIELDS;
    static final int[] COPY_SHARD_ARGS_FIELDS;
    static final int[] COPY_SHARD_RESULT_FIELDS;
    static final int[] SETUP_MIGRATION_ARGS_FIELDS;
    static final int[] SETUP_MIGRATION_RESULT_FIELDS;
    static final int[] MIGRATE_SHARD_ARGS_FIELDS;
    static final int[] MIGRATE_SHARD_RESULT_FIELDS;
    static final int[] FINISH_MIGRATION_ARGS_FIELDS;
    static final int[] FINISH_MIGRATION_RESULT_FIELDS;
    static final int[] SET_FORWARDING_ARGS_FIELDS;
    static final int[] SET_FORWARDING_RESULT_FIELDS;
    static final int[] REPLACE_FORWARDING_ARGS_FIELDS;
    static final int[] REPLACE_FORWARDING_RESULT_FIELDS;
    static final int[] GET_FORWARDING_ARGS_FIELDS;
    static final int[] GET_FORWARDING_RESULT_FIELDS;
    static final int[] GET_FORWARDING_FOR_SHARD_ARGS_FIELDS;
    static final int[] GET_FORWARDING_FOR_SHARD_RESULT_FIELDS;
    static final int[] GET_FORWARDINGS_ARGS_FIELDS;
    static final int[] GET_FORWARDINGS_RESULT_FIELDS;
    static final int[] RELOAD_FORWARDINGS_ARGS_FIELDS;
    static final int[] RELOAD_FORWARDINGS_RESULT_FIELDS;
    static final int[] FIND_CURRENT_FORWARDING_ARGS_FIELDS;
    static final int[] FIND_CURRENT_FORWARDING_RESULT_FIELDS;
    static final int[] SHARD_IDS_FOR_HOSTNAME_ARGS_FIELDS;
    static final int[] SHARD_IDS_FOR_HOSTNAME_RESULT_FIELDS;
    static final int[] SHARDS_FOR_HOSTNAME_ARGS_FIELDS;
    static final int[] SHARDS_FOR_HOSTNAME_RESULT_FIELDS;
    static final int[] GET_BUSY_SHARDS_ARGS_FIELDS;
    static final int[] GET_BUSY_SHARDS_RESULT_FIELDS;
    static final int[] GET_PARENT_SHARD_ARGS_FIELDS;
    static final int[] GET_PARENT_SHARD_RESULT_FIELDS;
    static final int[] GET_ROOT_SHARD_ARGS_FIELDS;
    static final int[] GET_ROOT_SHARD_RESULT_FIELDS;
    static final int[] GET_CHILD_SHARDS_OF_CLASS_ARGS_FIELDS;
    static final int[] GET_CHILD_SHARDS_OF_CLASS_RESULT_FIELDS;
    /**
     * The static block allocates this args table but writes nothing into it, so every slot keeps
     * Java's default 0 whatever the args enum contains.
     */
    static final int[] REBUILD_SCHEMA_ARGS_FIELDS;
    /**
     * Allocated here rather than in the static block. Java runs static field initializers and
     * static blocks in textual order, so this array already exists when the block's first
     * statement writes into it. This declaration therefore has to stay above the block.
     */
    static final int[] REBUILD_SCHEMA_RESULT_FIELDS = new int[ShardManager.rebuild_schema_result._Fields.values().length];

    static {
        // Each write has its own try, so a failed lookup skips only that one slot, which keeps 0,
        // and execution carries on with the next statement. NoSuchFieldError is the linkage error
        // raised when the named constant is not present in the loaded _Fields enum. Only that
        // error is caught; any other throwable here would abort class initialization, and later
        // uses of the class would then throw NoClassDefFoundError.
        try {
            // Example: if EX is the only constant and has ordinal 0, the table becomes [1], and
            // indexing it with EX.ordinal() gives 1.
            REBUILD_SCHEMA_RESULT_FIELDS[ShardManager.rebuild_schema_result._Fields.EX.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        // Allocated but never filled, so any lookup in this table returns 0 and it cannot tell one
        // args constant from another.
        REBUILD_SCHEMA_ARGS_FIELDS = new int[ShardManager.rebuild_schema_args._Fields.values().length];
        // The allocation stays outside any try for two reasons. The definite-assignment rule for a
        // static final needs an unconditional assignment, and the array must exist before the
        // guarded writes below index into it.
        GET_CHILD_SHARDS_OF_CLASS_RESULT_FIELDS = new int[ShardManager.get_child_shards_of_class_result._Fields.values().length];
        try {
            // SUCCESS takes 1 and EX takes 2. The number belongs to the constant, not its
            // position: if the enum's constants were reordered, the slot each number lands in
            // would move with the ordinal, but the number would not change.
            GET_CHILD_SHARDS_OF_CLASS_RESULT_FIELDS[ShardManager.get_child_shards_of_class_result._Fields.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            // If EX were absent at run time, only this slot would stay 0. The SUCCESS entry of 1
            // written just above is already stored and is kept.
            GET_CHILD_SHARDS_OF_CLASS_RESULT_FIELDS[ShardManager.get_child_shards_of_class_result._Fields.EX.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        // values().length is the constant count, so every valid ordinal from 0 to length minus one
        // has a slot and no lookup by a real ordinal goes out of range.
        GET_CHILD_SHARDS_OF_CLASS_ARGS_FIELDS = new int[ShardManager.get_child_shards_of_class_args._Fields.values().length];
        try {
            // PARENT_SHARD_ID maps to 1 and CLASS_NAME to 2. With ordinals 0 and 1 the table reads
            // [1, 2]; with those ordinals swapped it reads [2, 1].
            GET_CHILD_SHARDS_OF_CLASS_ARGS_FIELDS[ShardManager.get_child_shards_of_class_args._Fields.PARENT_SHARD_ID.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            GET_CHILD_SHARDS_OF_CLASS_ARGS_FIELDS[ShardManager.get_child_shards_of_class_args._Fields.CLASS_NAME.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        // Operations are filled in the reverse of the field declaration order, each result table
        // before its args table. The arrays do not depend on each other, so the only order that
        // matters is that an array is allocated before anything is written into it.
        GET_ROOT_SHARD_RESULT_FIELDS = new int[ShardManager.get_root_shard_result._Fields.values().length];
        try {
            GET_ROOT_SHARD_RESULT_FIELDS[ShardManager.get_root_shard_result._Fields.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            GET_ROOT_SHARD_RESULT_FIELDS[ShardManager.get_root_shard_result._Fields.EX.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        // A single constant, SHARD_ID, maps to 1. Any other constant the args enum may hold reads
        // 0.
        GET_ROOT_SHARD_ARGS_FIELDS = new int[ShardManager.get_root_shard_args._Fields.values().length];
        try {
            GET_ROOT_SHARD_ARGS_FIELDS[ShardManager.get_root_shard_args._Fields.SHARD_ID.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        GET_PARENT_SHARD_RESULT_FIELDS = new int[ShardManager.get_parent_shard_result._Fields.values().length];
        try {
            GET_PARENT_SHARD_RESULT_FIELDS[ShardManager.get_parent_shard_result._Fields.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            GET_PARENT_SHARD_RESULT_FIELDS[ShardManager.get_parent_shard_result._Fields.EX.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        GET_PARENT_SHARD_ARGS_FIELDS = new int[ShardManager.get_parent_shard_args._Fields.values().length];
        try {
            GET_PARENT_SHARD_ARGS_FIELDS[ShardManager.get_parent_shard_args._Fields.SHARD_ID.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        // The busy-shards result maps SUCCESS and EX, while its args table two statements below
        // gets no entries at all.
        GET_BUSY_SHARDS_RESULT_FIELDS = new int[ShardManager.get_busy_shards_result._Fields.values().length];
        try {
            GET_BUSY_SHARDS_RESULT_FIELDS[ShardManager.get_busy_shards_result._Fields.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            GET_BUSY_SHARDS_RESULT_FIELDS[ShardManager.get_busy_shards_result._Fields.EX.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        // Left all zeros: with no constant mapped, an args enum of any size yields 0 for every
        // ordinal.
        GET_BUSY_SHARDS_ARGS_FIELDS = new int[ShardManager.get_busy_shards_args._Fields.values().length];
        // This hostname lookup and SHARD_IDS_FOR_HOSTNAME below use identical numbering: HOSTNAME
        // 1 and CLASS_NAME 2 for args, SUCCESS 1 and EX 2 for results, each stored in its own
        // array.
        SHARDS_FOR_HOSTNAME_RESULT_FIELDS = new int[ShardManager.shards_for_hostname_result._Fields.values().length];
        try {
            SHARDS_FOR_HOSTNAME_RESULT_FIELDS[ShardManager.shards_for_hostname_result._Fields.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            SHARDS_FOR_HOSTNAME_RESULT_FIELDS[ShardManager.shards_for_hostname_result._Fields.EX.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        SHARDS_FOR_HOSTNAME_ARGS_FIELDS = new int[ShardManager.shards_for_hostname_args._Fields.values().length];
        try {
            SHARDS_FOR_HOSTNAME_ARGS_FIELDS[ShardManager.shards_for_hostname_args._Fields.HOSTNAME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            SHARDS_FOR_HOSTNAME_ARGS_FIELDS[ShardManager.shards_for_hostname_args._Fields.CLASS_NAME.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        SHARD_IDS_FOR_HOSTNAME_RESULT_FIELDS = new int[ShardManager.shard_ids_for_hostname_result._Fields.values().length];
        try {
            SHARD_IDS_FOR_HOSTNAME_RESULT_FIELDS[ShardManager.shard_ids_for_hostname_result._Fields.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            SHARD_IDS_FOR_HOSTNAME_RESULT_FIELDS[ShardManager.shard_ids_for_hostname_result._Fields.EX.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        SHARD_IDS_FOR_HOSTNAME_ARGS_FIELDS = new int[ShardManager.shard_ids_for_hostname_args._Fields.values().length];
        try {
            SHARD_IDS_FOR_HOSTNAME_ARGS_FIELDS[ShardManager.shard_ids_for_hostname_args._Fields.HOSTNAME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            SHARD_IDS_FOR_HOSTNAME_ARGS_FIELDS[ShardManager.shard_ids_for_hostname_args._Fields.CLASS_NAME.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        FIND_CURRENT_FORWARDING_RESULT_FIELDS = new int[ShardManager.find_current_forwarding_result._Fields.values().length];
        try {
            FIND_CURRENT_FORWARDING_RESULT_FIELDS[ShardManager.find_current_forwarding_result._Fields.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            FIND_CURRENT_FORWARDING_RESULT_FIELDS[ShardManager.find_current_forwarding_result._Fields.EX.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        // TABLE_ID takes 1 and ID takes 2. GET_FORWARDING_ARGS_FIELDS further down also gives
        // TABLE_ID 1 but pairs it with BASE_ID as 2.
        FIND_CURRENT_FORWARDING_ARGS_FIELDS = new int[ShardManager.find_current_forwarding_args._Fields.values().length];
        try {
            FIND_CURRENT_FORWARDING_ARGS_FIELDS[ShardManager.find_current_forwarding_args._Fields.TABLE_ID.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            FIND_CURRENT_FORWARDING_ARGS_FIELDS[ShardManager.find_current_forwarding_args._Fields.ID.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        // Only EX is mapped here, so EX takes 1 rather than 2, because numbering starts at 1 among
        // the constants each array maps.
        RELOAD_FORWARDINGS_RESULT_FIELDS = new int[ShardManager.reload_forwardings_result._Fields.values().length];
        try {
            RELOAD_FORWARDINGS_RESULT_FIELDS[ShardManager.reload_forwardings_result._Fields.EX.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        // Allocated with no writes, leaving every slot 0.
        RELOAD_FORWARDINGS_ARGS_FIELDS = new int[ShardManager.reload_forwardings_args._Fields.values().length];
        GET_FORWARDINGS_RESULT_FIELDS = new int[ShardManager.get_forwardings_result._Fields.values().length];
        try {
            GET_FORWARDINGS_RESULT_FIELDS[ShardManager.get_forwardings_result._Fields.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            GET_FORWARDINGS_RESULT_FIELDS[ShardManager.get_forwardings_result._Fields.EX.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        // Also allocated with no writes, so every slot reads 0.
        GET_FORWARDINGS_ARGS_FIELDS = new int[ShardManager.get_forwardings_args._Fields.values().length];
        GET_FORWARDING_FOR_SHARD_RESULT_FIELDS = new int[ShardManager.get_forwarding_for_shard_result._Fields.values().length];
        try {
            GET_FORWARDING_FOR_SHARD_RESULT_FIELDS[ShardManager.get_forwarding_for_shard_result._Fields.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            GET_FORWARDING_FOR_SHARD_RESULT_FIELDS[ShardManager.get_forwarding_for_shard_result._Fields.EX.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        // SHARD_ID is the only mapped constant and takes 1.
        GET_FORWARDING_FOR_SHARD_ARGS_FIELDS = new int[ShardManager.get_forwarding_for_shard_args._Fields.values().length];
        try {
            GET_FORWARDING_FOR_SHARD_ARGS_FIELDS[ShardManager.get_forwarding_for_shard_args._Fields.SHARD_ID.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        GET_FORWARDING_RESULT_FIELDS = new int[ShardManager.get_forwarding_result._Fields.values().length];
        try {
            GET_FORWARDING_RESULT_FIELDS[ShardManager.get_forwarding_result._Fields.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            GET_FORWARDING_RESULT_FIELDS[ShardManager.get_forwarding_result._Fields.EX.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        GET_FORWARDING_ARGS_FIELDS = new int[ShardManager.get_forwarding_args._Fields.values().length];
        try {
            GET_FORWARDING_ARGS_FIELDS[ShardManager.get_forwarding_args._Fields.TABLE_ID.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            GET_FORWARDING_ARGS_FIELDS[ShardManager.get_forwarding_args._Fields.BASE_ID.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        // This result maps only EX, to 1. The args table below maps OLD_SHARD_ID to 1 and
        // NEW_SHARD_ID to 2.
        REPLACE_FORWARDING_RESULT_FIELDS = new int[ShardManager.replace_forwarding_result._Fields.values().length];
        try {
            REPLACE_FORWARDING_RESULT_FIELDS[ShardManager.replace_forwarding_result._Fields.EX.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        REPLACE_FORWARDING_ARGS_FIELDS = new int[ShardManager.replace_forwarding_args._Fields.values().length];
        try {
            REPLACE_FORWARDING_ARGS_FIELDS[ShardManager.replace_forwarding_args._Fields.OLD_SHARD_ID.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            REPLACE_FORWARDING_ARGS_FIELDS[ShardManager.replace_forwarding_args._Fields.NEW_SHARD_ID.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        // EX takes 1 here and FORWARDING takes 1 in the args table below. Equal numbers in
        // different arrays do not clash, because each array is looked up on its own.
        SET_FORWARDING_RESULT_FIELDS = new int[ShardManager.set_forwarding_result._Fields.values().length];
        try {
            SET_FORWARDING_RESULT_FIELDS[ShardManager.set_forwarding_result._Fields.EX.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        SET_FORWARDING_ARGS_FIELDS = new int[ShardManager.set_forwarding_args._Fields.values().length];
        try {
            SET_FORWARDING_ARGS_FIELDS[ShardManager.set_forwarding_args._Fields.FORWARDING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        // FINISH_MIGRATION and MIGRATE_SHARD each map EX to 1 in the result and MIGRATION to 1 in
        // the args. SETUP_MIGRATION below also maps SUCCESS, so its result uses SUCCESS 1 and EX
        // 2.
        FINISH_MIGRATION_RESULT_FIELDS = new int[ShardManager.finish_migration_result._Fields.values().length];
        try {
            FINISH_MIGRATION_RESULT_FIELDS[ShardManager.finish_migration_result._Fields.EX.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        FINISH_MIGRATION_ARGS_FIELDS = new int[ShardManager.finish_migration_args._Fields.values().length];
        try {
            FINISH_MIGRATION_ARGS_FIELDS[ShardManager.finish_migration_args._Fields.MIGRATION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        MIGRATE_SHARD_RESULT_FIELDS = new int[ShardManager.migrate_shard_result._Fields.values().length];
        try {
            MIGRATE_SHARD_RESULT_FIELDS[ShardManager.migrate_shard_result._Fields.EX.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        MIGRATE_SHARD_ARGS_FIELDS = new int[ShardManager.migrate_shard_args._Fields.values().length];
        try {
            MIGRATE_SHARD_ARGS_FIELDS[ShardManager.migrate_shard_args._Fields.MIGRATION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        SETUP_MIGRATION_RESULT_FIELDS = new int[ShardManager.setup_migration_result._Fields.values().length];
        try {
            SETUP_MIGRATION_RESULT_FIELDS[ShardManager.setup_migration_result._Fields.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            SETUP_MIGRATION_RESULT_FIELDS[ShardManager.setup_migration_result._Fields.EX.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        SETUP_MIGRATION_ARGS_FIELDS = new int[ShardManager.setup_migration_args._Fields.values().length];
        try {
            // SOURCE_SHARD_INFO takes 1 and DESTINATION_SHARD_INFO takes 2. COPY_SHARD_ARGS_FIELDS
            // below uses the same order for its id constants.
            SETUP_MIGRATION_ARGS_FIELDS[ShardManager.setup_migration_args._Fields.SOURCE_SHARD_INFO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            SETUP_MIGRATION_ARGS_FIELDS[ShardManager.setup_migration_args._Fields.DESTINATION_SHARD_INFO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        COPY_SHARD_RESULT_FIELDS = new int[ShardManager.copy_shard_result._Fields.values().length];
        try {
            COPY_SHARD_RESULT_FIELDS[ShardManager.copy_shard_result._Fields.EX.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        COPY_SHARD_ARGS_FIELDS = new int[ShardManager.copy_shard_args._Fields.values().length];
        try {
            COPY_SHARD_ARGS_FIELDS[ShardManager.copy_shard_args._Fields.SOURCE_SHARD_ID.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            COPY_SHARD_ARGS_FIELDS[ShardManager.copy_shard_args._Fields.DESTINATION_SHARD_ID.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        // Only EX is mapped in this result, to 1. The args table below maps SHARD_ID to 1 and BUSY
        // to 2.
        MARK_SHARD_BUSY_RESULT_FIELDS = new int[ShardManager.mark_shard_busy_result._Fields.values().length];
        try {
            MARK_SHARD_BUSY_RESULT_FIELDS[ShardManager.mark_shard_busy_result._Fields.EX.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        MARK_SHARD_BUSY_ARGS_FIELDS = new int[ShardManager.mark_shard_busy_args._Fields.values().length];
        try {
            MARK_SHARD_BUSY_ARGS_FIELDS[ShardManager.mark_shard_busy_args._Fields.SHARD_ID.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            MARK_SHARD_BUSY_ARGS_FIELDS[ShardManager.mark_shard_busy_args._Fields.BUSY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        // The children listing result maps SUCCESS 1 and EX 2. Its args table maps only SHARD_ID.
        LIST_SHARD_CHILDREN_RESULT_FIELDS = new int[ShardManager.list_shard_children_result._Fields.values().length];
        try {
            LIST_SHARD_CHILDREN_RESULT_FIELDS[ShardManager.list_shard_children_result._Fields.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            LIST_SHARD_CHILDREN_RESULT_FIELDS[ShardManager.list_shard_children_result._Fields.EX.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        LIST_SHARD_CHILDREN_ARGS_FIELDS = new int[ShardManager.list_shard_children_args._Fields.values().length];
        try {
            LIST_SHARD_CHILDREN_ARGS_FIELDS[ShardManager.list_shard_children_args._Fields.SHARD_ID.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        // REPLACE_CHILD_SHARD and REMOVE_CHILD_SHARD below each map EX alone to 1 in the result
        // and two shard-id constants to 1 and 2 in the args.
        REPLACE_CHILD_SHARD_RESULT_FIELDS = new int[ShardManager.replace_child_shard_result._Fields.values().length];
        try {
            REPLACE_CHILD_SHARD_RESULT_FIELDS[ShardManager.replace_child_shard_result._Fields.EX.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        REPLACE_CHILD_SHARD_ARGS_FIELDS = new int[ShardManager.replace_child_shard_args._Fields.values().length];
        try {
            REPLACE_CHILD_SHARD_ARGS_FIELDS[ShardManager.replace_child_shard_args._Fields.OLD_CHILD_SHARD_ID.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            REPLACE_CHILD_SHARD_ARGS_FIELDS[ShardManager.replace_child_shard_args._Fields.NEW_CHILD_SHARD_ID.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        REMOVE_CHILD_SHARD_RESULT_FIELDS = new int[ShardManager.remove_child_shard_result._Fields.values().length];
        try {
            REMOVE_CHILD_SHARD_RESULT_FIELDS[ShardManager.remove_child_shard_result._Fields.EX.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        REMOVE_CHILD_SHARD_ARGS_FIELDS = new int[ShardManager.remove_child_shard_args._Fields.values().length];
        try {
            REMOVE_CHILD_SHARD_ARGS_FIELDS[ShardManager.remove_child_shard_args._Fields.PARENT_SHARD_ID.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            REMOVE_CHILD_SHARD_ARGS_FIELDS[ShardManager.remove_child_shard_args._Fields.CHILD_SHARD_ID.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        ADD_CHILD_SHARD_RESULT_FIELDS = new int[ShardManager.add_child_shard_result._Fields.values().length];
        try {
            ADD_CHILD_SHARD_RESULT_FIELDS[ShardManager.add_child_shard_result._Fields.EX.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        // ADD_CHILD_SHARD_ARGS_FIELDS is the only table here with three mapped constants:
        // PARENT_SHARD_ID 1, CHILD_SHARD_ID 2 and WEIGHT 3.
        ADD_CHILD_SHARD_ARGS_FIELDS = new int[ShardManager.add_child_shard_args._Fields.values().length];
        try {
            ADD_CHILD_SHARD_ARGS_FIELDS[ShardManager.add_child_shard_args._Fields.PARENT_SHARD_ID.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ADD_CHILD_SHARD_ARGS_FIELDS[ShardManager.add_child_shard_args._Fields.CHILD_SHARD_ID.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            // If WEIGHT cannot be resolved at run time, only this slot stays 0, while
            // PARENT_SHARD_ID and CHILD_SHARD_ID keep 1 and 2.
            ADD_CHILD_SHARD_ARGS_FIELDS[ShardManager.add_child_shard_args._Fields.WEIGHT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        // Delete, update and the other operations that map only EX in their result follow one
        // pattern: the result maps EX alone to 1 and the args map their first constant to 1.
        DELETE_SHARD_RESULT_FIELDS = new int[ShardManager.delete_shard_result._Fields.values().length];
        try {
            DELETE_SHARD_RESULT_FIELDS[ShardManager.delete_shard_result._Fields.EX.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        DELETE_SHARD_ARGS_FIELDS = new int[ShardManager.delete_shard_args._Fields.values().length];
        try {
            DELETE_SHARD_ARGS_FIELDS[ShardManager.delete_shard_args._Fields.SHARD_ID.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        UPDATE_SHARD_RESULT_FIELDS = new int[ShardManager.update_shard_result._Fields.values().length];
        try {
            UPDATE_SHARD_RESULT_FIELDS[ShardManager.update_shard_result._Fields.EX.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        // The constant mapped here is SHARD, not SHARD_ID. FIND_SHARD_ARGS_FIELDS and
        // CREATE_SHARD_ARGS_FIELDS below map SHARD as well.
        UPDATE_SHARD_ARGS_FIELDS = new int[ShardManager.update_shard_args._Fields.values().length];
        try {
            UPDATE_SHARD_ARGS_FIELDS[ShardManager.update_shard_args._Fields.SHARD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        GET_SHARD_RESULT_FIELDS = new int[ShardManager.get_shard_result._Fields.values().length];
        try {
            GET_SHARD_RESULT_FIELDS[ShardManager.get_shard_result._Fields.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            GET_SHARD_RESULT_FIELDS[ShardManager.get_shard_result._Fields.EX.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        // For GET_SHARD the args map SHARD_ID to 1, unlike FIND_SHARD just below, which maps
        // SHARD.
        GET_SHARD_ARGS_FIELDS = new int[ShardManager.get_shard_args._Fields.values().length];
        try {
            GET_SHARD_ARGS_FIELDS[ShardManager.get_shard_args._Fields.SHARD_ID.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        FIND_SHARD_RESULT_FIELDS = new int[ShardManager.find_shard_result._Fields.values().length];
        try {
            FIND_SHARD_RESULT_FIELDS[ShardManager.find_shard_result._Fields.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            FIND_SHARD_RESULT_FIELDS[ShardManager.find_shard_result._Fields.EX.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        FIND_SHARD_ARGS_FIELDS = new int[ShardManager.find_shard_args._Fields.values().length];
        try {
            FIND_SHARD_ARGS_FIELDS[ShardManager.find_shard_args._Fields.SHARD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        // CREATE_SHARD's result maps SUCCESS 1 and EX 2, as the other result tables that map both
        // constants do.
        CREATE_SHARD_RESULT_FIELDS = new int[ShardManager.create_shard_result._Fields.values().length];
        try {
            CREATE_SHARD_RESULT_FIELDS[ShardManager.create_shard_result._Fields.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            CREATE_SHARD_RESULT_FIELDS[ShardManager.create_shard_result._Fields.EX.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        CREATE_SHARD_ARGS_FIELDS = new int[ShardManager.create_shard_args._Fields.values().length];
        try {
            // The block's final write. Once it runs, class initialization completes and every
            // table in this class is ready for lookups by ordinal.
            CREATE_SHARD_ARGS_FIELDS[ShardManager.create_shard_args._Fields.SHARD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
    }
}
